package app.ralnotix.main;

import app.ralnotix.common.core.config.manager.RalnotixConfig;
import app.task.model.RalnotixEntity;
import reactive.core.TabTitleProvider;

/**
 * 金币更新, 进度数值刷新
 */
public final class MoneyUpdateConsumer<T> implements TabTitleProvider {
    public final RalnotixMainPresenter owner;

    public MoneyUpdateConsumer(RalnotixMainPresenter owner) {
        this.owner = owner;
    }

    /**
     * Animates progress from currentMoney toward the configured target, then stores lastNum as
     * countdown. Anything but a RalnotixEntity fails the cast.
     */
    @Override
    public void accept(Object o) {
        RalnotixEntity ralnotixEntity = (RalnotixEntity) o;
        RalnotixMainPresenter ralnotixMainPresenter = this.owner;
        RalnotixMainPresenter.getMView(this.owner).updateProgress((int) ralnotixMainPresenter.currentMoney, (int) RalnotixConfig.instance.getConfig().getTargetMoney());
        // Written before the view reads it back, so the coin count shown equals the stored
        // countdown.
        this.owner.countdown = ralnotixEntity.lastNum;
        RalnotixMainPresenter.requireView(this.owner).setCoinCount(this.owner.countdown);
    }
}
