/*
 * Click handler for both change-background tips buttons, chosen by index. Index 0 tracks a cancel
 * event and sets result -1, and index 1 tracks a confirm event and sets result -3. Both then
 * dismiss the owning dialog.
 */
package ad.dialog.tips;

import android.view.View;

import app.analytics.core.event.EventTracker;

public final class ChangeBgButtonListener implements View.OnClickListener {
    public final int index;
    /**
     * Cast to ChangeBgTipsDialog on each click, so any other owner type fails with
     * ClassCastException.
     */
    public final Object owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.index;
        if (id == 0) {
            EventTracker.INSTANCE.track("Z_backgroud_cutout_quitpopups_cannel_click");
            ((ChangeBgTipsDialog) this.owner).setResult(-1);
            ((ChangeBgTipsDialog) this.owner).dismissAllowingStateLoss();
        } else if (id == 1) {
            EventTracker.INSTANCE.track("Z_backgroud_cutout_quitpopups_yes_click");
            ((ChangeBgTipsDialog) this.owner).setResult(-3);
            ((ChangeBgTipsDialog) this.owner).dismissAllowingStateLoss();
        } else {
            // An index other than 0 or 1 ends in a NullPointerException.
            throw null;
        }
    }

    public ChangeBgButtonListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }
}
