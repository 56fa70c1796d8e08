package com.mc.cpyr.lib_common.dialog.vest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The award at the end of a make-money flow: the amount (arg award_money) and where it came from
 * (award_style 1 a video, 2 a red packet). The host credits it when the dialog closes.
 */
@Route(path = "/libcommon/ralnotix/fm/award")
public class AwardDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rewards_dialog_message, container, false);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.rewards_title))
                .setText(args.getInt("award_style") == 1 ? "看视频奖励" : "红包奖励");
        ((TextView) view.findViewById(R.id.rewards_message))
                .setText("+" + RalnotixStrategy.getInstance().formatMoney(args.getFloat("award_money")) + "元");
        TextView button = view.findViewById(R.id.rewards_button);
        button.setText("收下");
        button.setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.rewards_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
