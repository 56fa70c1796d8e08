/*
 * Listens for game-config updates as a one-argument Kotlin function and pushes each config onto
 * the controller's views. It logs the config, then sets phone and lottery visibility on the main
 * presenter's view. Next it runs four task-panel checks in a fixed order: loading, empty,
 * lottery-hides-panel, error. Each step re-reads the controller fields and skips quietly when a
 * presenter or its view is null, so an update that arrives before they are attached is lost.
 */
package app.ralnotix.main;

import app.ralnotix.common.core.config.game.GameConfig;
import lib.vlog.VLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 游戏配置更新监听
 */
public final class GameConfigConsumer extends Lambda<Unit> implements Function1<GameConfig, Unit> {
    /**
     * Only the presenter fields of this controller are read; the consumer never assigns them.
     */
    public final RalnotixViewController controller;

    public GameConfigConsumer(RalnotixViewController controller) {
        // Declares arity 1 to the Kotlin Lambda base, matching the single GameConfig argument of
        // invoke.
        super(1);
        this.controller = controller;
    }

    @Override
    public Unit invoke(GameConfig gameConfig) {
        VLog.ScopedLog scoped = VLog.scoped("RalnotixViewController");
        scoped.log("update gameConfig ->" + gameConfig);
        RalnotixPresenter ralnotixPresenter = this.controller.mainPresenter;
        // Visibility is copied as given, so false hides the phone entry as well as true showing
        // it.
        if (ralnotixPresenter != null) {
            RalnotixView view = ralnotixPresenter.getView();
            if (view != null) {
                view.setPhoneVisibility(gameConfig.phoneVisible);
            }
        }
        RalnotixPresenter ralnotixPresenter2 = this.controller.mainPresenter;
        if (ralnotixPresenter2 != null) {
            RalnotixView view = ralnotixPresenter2.getView();
            if (view != null) {
                view.setLotteryVisibility(gameConfig.lotteryVisible);
            }
        }
        // The four task flags are tested independently, so with taskLoading and taskError both
        // true, showTaskLoading and then showTaskError are both called.
        if (gameConfig.taskLoading) {
            RalnotixTaskPresenter ralnotixTaskPresenter = this.controller.taskComponent;
            if (ralnotixTaskPresenter != null) {
                RalnotixTaskView view = ralnotixTaskPresenter.getView();
                if (view != null) {
                    view.showTaskLoading();
                }
            }
        }
        if (gameConfig.taskEmpty) {
            RalnotixTaskPresenter ralnotixTaskPresenter2 = this.controller.taskComponent;
            if (ralnotixTaskPresenter2 != null) {
                RalnotixTaskView view = ralnotixTaskPresenter2.getView();
                if (view != null) {
                    view.showTaskEmpty();
                }
            }
        }
        // A visible lottery hides the task panel, but a false value never shows it again here.
        if (gameConfig.lotteryVisible) {
            RalnotixTaskPresenter ralnotixTaskPresenter3 = this.controller.taskComponent;
            if (ralnotixTaskPresenter3 != null) {
                RalnotixTaskView view = ralnotixTaskPresenter3.getView();
                if (view != null) {
                    view.hideTaskPanel();
                }
            }
        }
        if (gameConfig.taskError) {
            RalnotixTaskPresenter ralnotixTaskPresenter4 = this.controller.taskComponent;
            if (ralnotixTaskPresenter4 != null) {
                RalnotixTaskView view = ralnotixTaskPresenter4.getView();
                if (view != null) {
                    view.showTaskError();
                }
            }
        }
        // Returns Unit because the Kotlin caller expects Function1 to yield a value.
        return Unit.INSTANCE;
    }
}
