/*
 * A plain DialogFragment that builds its own view: the title states the amount needed to withdraw,
 * the message the current balance, both read from the arguments and formatted by RalnotixStrategy.
 * Its button and its close view both only dismiss it.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Withdraw: the balance (arg key_cur_money) and the amount it must reach to be paid out
 * (key_fill_money).
 */
public class WithdrawCashDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rewards_dialog_message, container, false);
        Bundle args = requireArguments();
        RalnotixStrategy strategy = RalnotixStrategy.getInstance();
        float current = args.getFloat("key_cur_money");
        // Missing keys read as 0, so the title would then show the formatted zero as the
        // threshold.
        float fill = args.getFloat("key_fill_money");
        ((TextView) view.findViewById(R.id.rewards_title)).setText("满" + strategy.formatMoney(fill) + "元可提现");
        ((TextView) view.findViewById(R.id.rewards_message)).setText(strategy.formatMoney(current) + "元");
        TextView button = view.findViewById(R.id.rewards_button);
        button.setText("知道了");

        // dismissAllowingStateLoss does not throw if the host's state has already been saved,
        // which a plain dismiss would.
        button.setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.rewards_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
