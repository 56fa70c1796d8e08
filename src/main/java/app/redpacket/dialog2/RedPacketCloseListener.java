/*
 * Close-button handler for the red-packet dialog. It stores result code -2 on the dialog, then
 * dismisses it.
 */
package app.redpacket.dialog2;

import android.view.View;

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;

/**
 * 红包弹窗关闭监听器：结果记为 -2 后关闭
 */
public final class RedPacketCloseListener implements View.OnClickListener {
    public final RedPacketDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.setResultCode(-2);
        // The state-loss variant dismisses without throwing even if the host has already saved its
        // state.
        dialog.dismissAllowingStateLoss();
    }

    public RedPacketCloseListener(RedPacketDialog dialog) {
        this.dialog = dialog;
    }
}
