/*
 * Shows a red packet's single win as "+amount 元" and feeds the running total to
 * RedPacketDataObserver through a one-off MutableLiveData. newInstance packs the amounts into the
 * arguments that onActivityCreated reads back. Both buttons get listeners built with this dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.base.lib.core.ui.BaseBindingDialog;
import app.common.lib.core.databinding.LibcommonDialogRedPacketBinding;
import app.common.lib.core.util.model.MoneyState;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.redpacket.dialog2.RedPacketCloseListener;
import app.redpacket.dialog2.RedPacketCloseListener2;
import app.redpacket.dialog2.RedPacketDataObserver;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * A task's red packet: the amount won and the balance it brings ("total 元"). Both buttons close
 * it with result -2.
 */
public class RedPacketDialog extends BaseBindingDialog {

    /**
     * Stores single and sum under the keys onActivityCreated reads; the dialog must be created
     * this way, or with the same argument keys, since requireArguments throws when no arguments
     * are set.
     */
    public static RedPacketDialog newInstance(float single, float sum, int probability) {
        Bundle args = new Bundle();
        args.putFloat("single", single);
        args.putFloat("sum", sum);
        RedPacketDialog dialog = new RedPacketDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_red_packet, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LibcommonDialogRedPacketBinding binding = (LibcommonDialogRedPacketBinding) getBinding();
        RalnotixStrategy strategy = RalnotixStrategy.getInstance();
        binding.dialogRedPacketMoneyTv.setText("+" + strategy.formatMoney(requireArguments().getFloat("single")) + "元");
        binding.dialogRedPacketClose.setOnClickListener(new RedPacketCloseListener(this));
        binding.dialogRedPacketBtn.setOnClickListener(new RedPacketCloseListener2(this));
        // total is handed to RedPacketDataObserver before its value is set, so anything that call
        // attaches to total is already in place when the formatted sum arrives; reversing these
        // steps would set the value first.
        MutableLiveData<MoneyState> total = new MutableLiveData<>();
        new RedPacketDataObserver(this).invoke(total);
        // The sum is formatted here, so MoneyState carries display text rather than a raw float.
        total.setValue(new MoneyState(true, strategy.formatMoney(requireArguments().getFloat("sum"))));
    }
}
