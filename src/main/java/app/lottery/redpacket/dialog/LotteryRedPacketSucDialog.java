/*
 * Shows the gold amount passed in the "award_gold" argument once the dialog's activity is created.
 * The amount is formatted with a leading plus and a smaller unit suffix, and it is also handed to
 * the gold view; the close and open buttons are wired up at the same time. A four-tick, one-second
 * countdown then runs, with its ticks handled on the main thread by a CountdownObserver. Its
 * subscription lives in countdownDisposable, which onDestroyView disposes and clears, so a
 * recreated view starts a fresh one. createBinding supplies the layout, and every getBinding call
 * here comes after super.onActivityCreated.
 */
package app.lottery.redpacket.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.concurrent.TimeUnit;

import app.analytics.core.event.EventTracker;
import app.base.lib.core.ui.BaseBindingDialog;
import app.common.lottery.redpacket.databinding.LotteryRedPacketSucBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class LotteryRedPacketSucDialog extends BaseBindingDialog {
    public CompositeDisposable countdownDisposable;
    public float goldAmount;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((LotteryRedPacketSucBinding) getBinding()).goldView.setTag(R.id.view_tree_lifecycle_owner, this);
        EventTracker.onEvent("lottery_redpacketcoin_show");
        Bundle arguments = getArguments();
        // With no arguments or no "award_gold" key, the amount is 0.0, so the text reads "+0.0"
        // plus the unit.
        this.goldAmount = arguments != null ? arguments.getFloat("award_gold", 0.0f) : 0.0f;
        SpannableString spannableString = new SpannableString(new StringBuilder().append('+').append(this.goldAmount).append((char) 20803).toString());
        int unitIndex = spannableString.toString().indexOf('元');
        // The 20dip size applies from the unit character to the end of the text. For 0.5 the text
        // is "+0.5" plus the unit, so the span covers index 4 to 5. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), unitIndex, spannableString.length(), 33);
        TextView textView = ((LotteryRedPacketSucBinding) getBinding()).numTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.lotteryRedPacketSucNumTv");
        textView.setText(spannableString);
        ((LotteryRedPacketSucBinding) getBinding()).closeBtn.setOnClickListener(new RedPacketSucClickListener(0, this));
        ((LotteryRedPacketSucBinding) getBinding()).openBtn.setOnClickListener(new RedPacketSucClickListener(1, this));
        ((LotteryRedPacketSucBinding) getBinding()).goldView.setGoldNum(this.goldAmount);
        // A disposed CompositeDisposable cannot hold new subscriptions, so after onDestroyView has
        // nulled the field, a new one is created here.
        if (this.countdownDisposable == null) {
            this.countdownDisposable = new CompositeDisposable();
        }
        CompositeDisposable compositeDisposable = this.countdownDisposable;
        if (compositeDisposable != null) {
            // Emits 0, 1, 2 and 3 at zero to three seconds and then completes; the ticks are
            // observed on the main thread.
            Observable<Long> observable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(4L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.interval(0, 1…dSchedulers.mainThread())");
            // The subscription is kept so that onDestroyView can stop any ticks that have not yet
            // arrived.
            compositeDisposable.add(observable.subscribe(new CountdownObserver(this, 4L)::invoke));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CompositeDisposable compositeDisposable = this.countdownDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        // Clearing the field makes the next onActivityCreated build a fresh container instead of
        // reusing the disposed one.
        this.countdownDisposable = null;
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DataBindingComponent component = DataBindingUtil.sDefaultComponent;
        // Inflated with attachToRoot false, so the caller attaches the root view.
        LotteryRedPacketSucBinding inflate = (LotteryRedPacketSucBinding) DataBindingUtil.inflate(inflater,
                R.layout.libcommon_fragment_lottery_red_packet_suc, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "LibcommonFragmentLottery…flater, container, false)");
        return inflate;
    }

    @Override
    public void initData() {
    }
}
