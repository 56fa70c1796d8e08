package app.ads.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import ad.manager.status.model.AdEvent;
import app.common.lib.core.ad.AdEventCallback;

/**
 * Shows the rewarded ad of a position and reports its events (shown, rewarded, closed) to the
 * callback, then closes. Offline, the rewarded video stand-in plays to its end at once.
 */
public class AdDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    private AdParams params;
    private AdEventCallback<AdEvent> callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback == null) {
            // recreated by the system without its caller: nothing to report to
            dismissAllowingStateLoss();
            return;
        }
        AdEventCallback<AdEvent> target = callback;
        callback = null;
        handler.post(() -> {
            target.onEvent(AdEvent.SHOW_SUCCESS);
            target.onEvent(AdEvent.REWARD);
            target.onEvent(AdEvent.CLOSE);
            dismissAllowingStateLoss();
        });
    }

    /** The ad position and the dialog's options. */
    public static final class AdParams {
        public final String position;
        public final boolean showLoading;
        public final boolean cancelable;
        public final boolean closeOnFinish;

        public AdParams(String position, boolean showLoading, boolean cancelable, boolean closeOnFinish) {
            this.position = position;
            this.showLoading = showLoading;
            this.cancelable = cancelable;
            this.closeOnFinish = closeOnFinish;
        }
    }

    public static final class Companion {
        public AdDialogFragment newInstance(AdParams params, AdEventCallback<AdEvent> callback) {
            AdDialogFragment fragment = new AdDialogFragment();
            fragment.params = params;
            fragment.callback = callback;
            fragment.setCancelable(params.cancelable);
            return fragment;
        }
    }
}
