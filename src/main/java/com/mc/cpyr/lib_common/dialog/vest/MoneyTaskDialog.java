/*
 * Shows how much money has been earned and how much is still missing before the red packet opens,
 * both read as floats from the dialog's arguments and formatted by RalnotixStrategy. The button
 * and the close button each get a listener built with this dialog, so what they do is up to
 * VideoAdGetClickListener and MoneyTaskCloseListener.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.lib.core.ui.BaseBindingDialog;
import app.common.lib.core.databinding.LibcommonDialogMoneyTaskBinding;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.redpacket.dialog2.MoneyTaskCloseListener;
import app.redpacket.dialog2.VideoAdGetClickListener;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The video task: the balance (arg key_cur_money) and what is left to the red packet
 * (key_fill_money); the reward is had by watching a rewarded video.
 */
public class MoneyTaskDialog extends BaseBindingDialog {

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_money_task, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LibcommonDialogMoneyTaskBinding binding = (LibcommonDialogMoneyTaskBinding) getBinding();
        RalnotixStrategy strategy = RalnotixStrategy.getInstance();
        // Bundle.getFloat gives 0 for a missing key, so a dialog shown without arguments' money
        // values reads 0 earned.
        float current = requireArguments().getFloat("key_cur_money");
        float fill = requireArguments().getFloat("key_fill_money");
        // The gap is clamped at zero: current 3.5 with fill 10 shows 6.5 still missing, while
        // current 12 with fill 10 shows 0 rather than -2.
        binding.dialogMoneyTaskTv.setText("已赚" + strategy.formatMoney(current) + "元,还差"
                + strategy.formatMoney(Math.max(0f, fill - current)) + "元开红包");
        binding.dialogMoneyTaskBtn.setOnClickListener(new VideoAdGetClickListener(this));
        binding.dialogMoneyTaskClose.setOnClickListener(new MoneyTaskCloseListener(this));
    }
}
