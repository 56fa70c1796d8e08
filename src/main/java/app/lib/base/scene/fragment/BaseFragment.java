package app.lib.base.scene.fragment;

/**
 * Base of the cool-down scene: the same hooks as the task panel's base, with the header set up
 * in setupRecycler.
 */
public abstract class BaseFragment extends app.main.base.ui.fragment.BaseFragment {

    public abstract void setupRecycler();

    @Override
    public void initView() {
        setupRecycler();
    }
}
