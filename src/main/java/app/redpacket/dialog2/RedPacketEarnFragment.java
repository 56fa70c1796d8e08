/*
 * Builds a dialog that shows progress toward a money target. onActivityCreated reads the current
 * and target amounts from the arguments and fills the layout that createBinding inflated: a
 * headline with the target highlighted, a tip with the amount still missing, an animated claim
 * button and a progress view. It also wires the claim and close handlers. getStatusBarOffset
 * positions the dialog from the screen height, and the background is transparent.
 */
package app.redpacket.dialog2;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.lib.common.di.component.BaseAppComponent;
import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;
import app.base.lib.common.device.screen.ScreenUtils;
import app.redpacket.ViewAnimUtils;
import app.common.lib.core.databinding.LibcommonDialogUnRedPacketBinding;
import app.base.lib.core.ui.BaseBindingDialog;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.lottery.redpacket.common.util.SpanUtils;
import cn.zrandroidlc.yeuctssonar.jb.R;
import app.base.common.util.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 红包未满弹窗：显示已得金额和打开宝箱还差的金额
 */
public final class RedPacketEarnFragment extends BaseBindingDialog {

    /**
     * The target amount, read from key_fill_money. It is shown truncated to whole units in the
     * headline and as the progress maximum.
     */
    public float fillMoney;
    /**
     * The amount earned so far, read from key_cur_money. Like fillMoney, it keeps its previous
     * value (0 by default) when no arguments are set.
     */
    public float curMoney;

    @Override
    public Drawable getBackgroundDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            curMoney = arguments.getFloat("key_cur_money");
            fillMoney = arguments.getFloat("key_fill_money");
        }


        // The cast drops the fraction, so a target of 30.9 shows as 30 in the headline.
        String fillMoneyStr = String.valueOf((int) fillMoney);
        LibcommonDialogUnRedPacketBinding binding = (LibcommonDialogUnRedPacketBinding) getBinding();
        TextView contentTv = binding.dialogUnRedPacketContentTv;
        Intrinsics.checkNotNullExpressionValue(contentTv, "binding.dialogUnRedPacketContentTv");
        // Colours the target digits red inside the headline sentence, so only the number stands
        // out.
        CharSequence builder = SpanUtils.highlight(
                "赚到" + fillMoneyStr + "元开红包",
                fillMoneyStr, 63, Color.parseColor("#F12236"), false);
        contentTv.setText(builder);

        String money1 = RalnotixStrategy.getInstance().formatMoney(curMoney);
        // The remaining amount never goes negative. Current 3.2 with target 10 formats 6.8, while
        // current 12.5 with target 10 shows 0.00.
        String money2 = fillMoney >= curMoney ? RalnotixStrategy.getInstance().formatMoney(fillMoney - curMoney) : "0.00";
        TextView tipTv = ((LibcommonDialogUnRedPacketBinding) getBinding()).dialogUnRedPacketTipTv;
        Intrinsics.checkNotNullExpressionValue(tipTv, "binding.dialogUnRedPacketTipTv");
        tipTv.setText("已得" + money1 + "元,仅差" + money2 + "元打开宝箱");

        Button btn = ((LibcommonDialogUnRedPacketBinding) getBinding()).dialogUnRedPacketBtn;
        Intrinsics.checkNotNullExpressionValue(btn, "binding.dialogUnRedPacketBtn");
        btn.setText("去领钱");
        // This is the same button view as btn, fetched again from the binding. The animation is
        // started with this dialog passed as its owner.
        AppCompatButton animBtn = ((LibcommonDialogUnRedPacketBinding) getBinding()).dialogUnRedPacketBtn;
        Intrinsics.checkNotNullExpressionValue(animBtn, "binding.dialogUnRedPacketBtn");
        ViewAnimUtils.startAnimation(animBtn, this, 0.0f, 0.0f, 0L, 14);

        ((LibcommonDialogUnRedPacketBinding) getBinding()).dialogUnRedPacketBtn.setOnClickListener(new GetMoneyClickListener(this));
        ((LibcommonDialogUnRedPacketBinding) getBinding()).dialogUnRedPacketClose.setOnClickListener(new DismissClickListener(this));

        ((LibcommonDialogUnRedPacketBinding) getBinding()).dialogUnRedPacketProgressView.setMMoney(curMoney);
        ((LibcommonDialogUnRedPacketBinding) getBinding()).dialogUnRedPacketProgressView.setMMax((int) fillMoney);
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Throws if the inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LibcommonDialogUnRedPacketBinding inflate = DataBindingUtil.inflate(inflater,
                R.layout.libcommon_dialog_un_red_packet, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "LibcommonDialogUnRedPack…flater, container, false)");
        return inflate;
    }

    /**
     * 屏幕高度减去 74dp
     */
    @Override
    public int getStatusBarOffset() {
        int screenHeight = ScreenUtils.getScreenHeight();
        BaseAppComponent component = AppComponentHolder.baseAppComponent;
        // The app component must be initialized before this dialog asks for its offset; otherwise
        // an uninitialized-property exception is thrown.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
            throw null;
        }
        return screenHeight
                - DensityUtils.dp2px((Application) ((AppComponentImpl) component).applicationProvider.get(), 74);
    }

    @Override
    public void onContentReady() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
