/*
 * One class serves both landing buttons, told apart by which; each tap first sends its tracking
 * event with the flow path's params, then closes the dialog.
 */
package app.redpacket.dialog;

import android.view.View;

import app.analytics.core.event.EventTracker;
import app.popup.core.track.style.flow.FlowPath;

/**
 * The landing popup's buttons, tracked with its flow path: 0 closes it (result -1), 1 opens the
 * red packet (result -2).
 */
public final class LandingClickListener implements View.OnClickListener {
    public final int which;
    public final RedPacketLandingDialog dialog;
    public final FlowPath flowPath;

    public LandingClickListener(int which, RedPacketLandingDialog dialog, FlowPath flowPath) {
        this.which = which;
        this.dialog = dialog;
        this.flowPath = flowPath;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            EventTracker.trackWithParams("B_popup_function_level_close", flowPath.trackParams());
            new RedPacketDismissTask(dialog).run();
        } else {
            // Any which other than 0 comes here, not only 1.
            EventTracker.trackWithParams("B_popup_function_level_click", flowPath.trackParams());
            dialog.setResult(-2);
            // dismissAllowingStateLoss still closes the dialog after the host's state is saved,
            // where dismiss would throw.
            dialog.dismissAllowingStateLoss();
        }
    }
}
