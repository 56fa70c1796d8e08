/*
 * Click handler for a money-task dialog's close button. It records the close-click analytics event
 * first, then dismisses the dialog it was constructed with.
 */
package app.redpacket.dialog2;

import android.view.View;

import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog;

import app.analytics.core.event.EventTracker;

/**
 * 任务弹窗关闭按钮：埋点后关闭
 */
public final class MoneyTaskCloseListener implements View.OnClickListener {
    public final MoneyTaskDialog dialog;

    @Override
    public final void onClick(View view) {
        EventTracker.onEvent("videoad_pop_buttonclose_click");
        dialog.dismiss();
    }

    public MoneyTaskCloseListener(MoneyTaskDialog moneyTaskDialog) {
        this.dialog = moneyTaskDialog;
    }
}
