/*
 * A LiveData observer that casts each emitted value to TabContent. It then hands the value and
 * this tab's tag to the tab fragment's presenter, which does the presenting.
 */
package app.fenriza.ui.home;

import app.fenriza.common.model.TabContent;

public final class TabFragmentAttacher<T> implements androidx.lifecycle.Observer<Object> {
    public final FenriZaTabFragment fragment;
    public final String tag;

    public TabFragmentAttacher(FenriZaTabFragment fenriZaTabFragment, String str) {
        this.fragment = fenriZaTabFragment;
        this.tag = str;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value of any other type throws ClassCastException here.
        TabContent tabContent = (TabContent) obj;
        this.fragment.getPresenter().present(tabContent, this.tag);
    }
}
