package app.background.main;

import com.qq.vlf.qf.CutoutBackgroundFragment;

/**
 * Run once the background chooser's view is laid out: starts loading its backgrounds in the
 * chooser's lifecycle.
 */
public final class CutoutFragmentCallback implements Runnable {
    public final CutoutBackgroundFragment cutoutFragment;

    public CutoutFragmentCallback(CutoutBackgroundFragment fragment) {
        this.cutoutFragment = fragment;
    }

    @Override
    public void run() {
        new CoroutineInvoker(this).invoke();
    }
}
