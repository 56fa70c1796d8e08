package app.scenes.base.core.page;

/**
 * Base of the landing header and speed content: the result landing page's base, with the views
 * set up in initView, the listeners in initListeners and the list filled in refreshList.
 */
public abstract class BaseFragment extends app.scenes.base.core.mvvm.BaseFragment {

    public abstract void initView();

    public abstract void initListeners();

    public abstract void refreshList();

    @Override
    public void setupViews() {
        initView();
    }

    @Override
    public void initObserver() {
        initListeners();
    }

    @Override
    public void initData() {
        refreshList();
    }
}
