/*
 * Handles the three home-screen buttons of the ralnotix main presenter, and type selects the
 * branch. Each branch logs an analytics event. It then either asks the view to make money, posts
 * the stage target to the view model's completed or incomplete stage event, or opens the withdraw
 * flow. The listener keeps no state beyond type and presenter. The money, fragment manager and
 * dialog queue it uses are read from the presenter at click time.
 */
package app.ralnotix.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.ralnotix.base.component.dialog.DialogQueueManager;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.task.model.RalnotixEntity;
import app.ralnotix.base.data.viewmodel.RalnotixViewModel;
import app.analytics.core.event.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog;

/**
 * presenter must be a RalnotixMainPresenter. Any other object fails with ClassCastException on
 * click.
 */
public final class ActionClickListener implements View.OnClickListener {
    // 0: make money, 1: stage award, 2: withdraw
    public final int type;
    public final Object presenter;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any type outside 0 to 2 reaches this line, and throw null raises a
                    // NullPointerException.
                    throw null;
                }
                EventTracker.onEvent("home_cashout_click");
                // The home route's navigation result decides the branch. Anything but a Fragment,
                // including null, shows the withdraw dialog locally. A Fragment result instead
                // triggers a second navigation, to the main page.
                Object fragment = ARouter.getInstance().build("/withdraw/pages/home").navigation();
                if (!(fragment instanceof Fragment)) {
                    DialogQueueManager manager = ((RalnotixMainPresenter) this.presenter).getDialogManager();
                    float f = ((RalnotixMainPresenter) this.presenter).currentMoney;
                    float fillMoney = RalnotixStrategy.getInstance().getFillMoney();
                    WithdrawCashDialog withdrawCashDialog = new WithdrawCashDialog();
                    Bundle bundle = new Bundle();
                    bundle.putFloat("key_cur_money", f);
                    bundle.putFloat("key_fill_money", fillMoney);
                    withdrawCashDialog.setArguments(bundle);
                    // The dialog is seeded with presenter.currentMoney, as last set by
                    // animateMoney, and with the strategy's fill money. The queue manager shows it
                    // under a fixed tag.
                    manager.show(withdrawCashDialog, RalnotixMainPresenter.getFm((RalnotixMainPresenter) this.presenter), "RalnotixWithdrawCashDialog", NoopIntLambda2.INSTANCE);
                    return;
                }
                ARouter.getInstance().build("/withdraw/pages/main").navigation();
                return;
            }
            RalnotixViewModel vm = RalnotixMainPresenter.getVm((RalnotixMainPresenter) this.presenter);
            EventTracker.onEvent("home_moremoney_click");
            float money = RalnotixStrategy.getInstance().getMoney();
            Integer targetMoney = null;
            RalnotixEntity stageAward = vm.stageData.getValue();
            if (stageAward != null) {
                RalnotixEntity.StageData stage = stageAward.stageRedPacket;
                if (stage != null) {
                    targetMoney = stage.money;
                }
            }
            if (targetMoney != null) {
                // A zero target never counts as complete. Example: money 12.5 with target 10 posts
                // 10 to stageCompleteEvent, while money 8, or a target of 0, posts to
                // stageIncompleteEvent. With no stage data or no stage, nothing is posted.
                if (money >= targetMoney.intValue() && targetMoney.intValue() != 0) {
                    ((MutableLiveData) vm.stageCompleteEvent).setValue(targetMoney);
                } else {
                    ((MutableLiveData) vm.stageIncompleteEvent).setValue(targetMoney);
                }
            }
            return;
        }
        EventTracker.onEvent("home_makemoney_click");
        RalnotixMainPresenter.getMView((RalnotixMainPresenter) this.presenter).makeMoney();
    }

    public ActionClickListener(int type, Object presenter) {
        this.type = type;
        this.presenter = presenter;
    }
}
