package app.scenes.flow;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

/**
 * The flow's fragment, for the steps that work in it.
 */
public final class FragmentHolder {
    public final ScenesFragment fragment;

    public FragmentHolder(ScenesFragment fragment) {
        this.fragment = fragment;
    }
}
