/*
 * Receives a stage-tip string and shows it on the owning main presenter's view.
 */
package app.ralnotix.main;

import reactive.core.TabTitleProvider;

/**
 * 阶段提示语设置
 */
public final class StageTipsConsumer<T> implements TabTitleProvider {
    public final RalnotixMainPresenter owner;

    public StageTipsConsumer(RalnotixMainPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        // A non-String value fails this cast with ClassCastException before the view is touched.
        String str = (String) o;
        RalnotixView requireView = RalnotixMainPresenter.requireView(this.owner);
        requireView.setStageTips(str);
    }
}
