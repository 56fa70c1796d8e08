/*
 * Click handler that closes the red-packet progress dialog by calling dismiss on the fragment it
 * was created with.
 */
package app.redpacket.dialog2;

import android.view.View;

/**
 * 关闭红包未满弹窗
 */
public final class DismissClickListener implements View.OnClickListener {
    public final RedPacketEarnFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

    public DismissClickListener(RedPacketEarnFragment earnFragment) {
        this.fragment = earnFragment;
    }
}
