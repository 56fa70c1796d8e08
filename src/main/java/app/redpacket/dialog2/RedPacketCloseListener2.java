/*
 * Click listener that closes the given RedPacketDialog with result code -2, the same code
 * RedPacketFragment sets on ad event ordinal 6.
 */
package app.redpacket.dialog2;

import android.view.View;

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;

public final class RedPacketCloseListener2 implements View.OnClickListener {
    public final RedPacketDialog dialog;

    public RedPacketCloseListener2(RedPacketDialog redPacketDialog) {
        this.dialog = redPacketDialog;
    }

    @Override
    public final void onClick(View view) {
        // The code is set before the dismiss so it is already in place when the dialog closes.
        this.dialog.setResultCode(-2);
        this.dialog.dismissAllowingStateLoss();
    }
}
