/*
 * Shows an award amount read from the award_money argument, formatted to two decimals by
 * RalnotixStrategy, with a doubling button and a close control. Both controls only dismiss the
 * dialog. Whoever showed it learns of the close through the fragment's destruction, as
 * DialogQueueManager does.
 */
package app.ralnotix.base.component.dialog.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The god-of-wealth red packet's amount (arg award_money), offered doubled: the doubled award
 * follows it.
 */
public class RalnotixAwardRedPacketDoubleDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rewards_dialog_message, container, false);
        // requireArguments throws when no arguments were set; a missing key reads as 0. An amount
        // of 1.5 shows as "+1.50元".
        float money = requireArguments().getFloat("award_money");
        ((TextView) view.findViewById(R.id.rewards_title)).setText("恭喜获得");
        ((TextView) view.findViewById(R.id.rewards_message))
                .setText("+" + RalnotixStrategy.getInstance().formatMoney(money) + "元");
        TextView button = view.findViewById(R.id.rewards_button);
        button.setText("翻倍领取");
        // dismissAllowingStateLoss lets the close go through even after the host has saved its
        // state.
        button.setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.rewards_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
