package app.redpacket.dialog2;

import android.view.View;

/**
 * "去领钱" of the red-packet-not-full dialog: closes it (result -2) so that more money is earned on
 * the home.
 */
public final class GetMoneyClickListener implements View.OnClickListener {
    public final RedPacketEarnFragment fragment;

    public GetMoneyClickListener(RedPacketEarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setResult(-2);
        fragment.dismissAllowingStateLoss();
    }
}
