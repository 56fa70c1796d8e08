/*
 * The lottery's red-packet dialog. createBinding inflates its layout, and onActivityCreated
 * connects the open button to a RedPacketOpenClickListener given this dialog. LotteryFragment
 * compares the dialog's result with RESULT_FLAG to decide whether the gold is shown.
 */
package app.lottery.redpacket.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.lib.core.ui.BaseBindingDialog;
import app.common.lottery.redpacket.databinding.LotteryRedPacketBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The lottery's red packet: opened by watching a video; it closes with RESULT_FLAG once the video
 * has been watched.
 */
public final class RedPacketDialogFragment extends BaseBindingDialog {
    /**
     * LotteryFragment shows the gold dialog only when the result code equals this value.
     */
    public static final int RESULT_FLAG = -1;

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LotteryRedPacketBinding binding = (LotteryRedPacketBinding) getBinding();
        // Runs after super.onActivityCreated. The cast holds only while createBinding inflates
        // this layout.
        binding.lotteryRedPacketOpenBtn.setOnClickListener(new RedPacketOpenClickListener(this));
    }
}
