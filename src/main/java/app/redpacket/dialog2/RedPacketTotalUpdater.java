/*
 * Observer that, on a successful MoneyState update, writes the amount with a 元 suffix into the
 * total text view of the dialog held by its owner. Failed states leave the text unchanged.
 */
package app.redpacket.dialog2;

import android.graphics.Color;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.common.lib.core.databinding.LibcommonDialogRedPacketBinding;
import app.base.lib.core.ui.BaseBindingDialog;
import app.lottery.redpacket.common.util.SpanUtils;
import app.common.lib.core.util.model.MoneyState;
import kotlin.jvm.internal.Intrinsics;

/**
 * 成功时把总金额显示到红包弹窗上
 */
public final class RedPacketTotalUpdater<T> implements Observer {
    public final RedPacketDataObserver owner;

    @Override
    public void onChanged(Object o) {
        // Assumes every observed value is a MoneyState; any other type fails with
        // ClassCastException.
        MoneyState it = (MoneyState) o;
        if (it.isSuccess()) {
            BaseBindingDialog redPacketDialog = owner.dialog;
            LibcommonDialogRedPacketBinding dialogRedPacketBinding = (LibcommonDialogRedPacketBinding) redPacketDialog.getBinding();
            TextView totalTv = dialogRedPacketBinding.dialogRedPacketTotalTv;
            Intrinsics.checkNotNullExpressionValue(totalTv, "binding.dialogRedPacketTotalTv");
            // Only the money digits are highlighted in red. For example, money "8.88" gives the
            // text 8.88元 with 8.88 coloured.
            CharSequence totalText = SpanUtils.highlight(it.money + '元', it.money, 53, Color.parseColor("#F12236"), false);
            totalTv.setText(totalText);
        }
    }

    public RedPacketTotalUpdater(RedPacketDataObserver loader) {
        this.owner = loader;
    }
}
