/*
 * Wraps the make-money home binding behind the RalnotixView calls, so callers set texts,
 * visibility, progress and click listeners without touching views. The constructor wires the
 * lottery and floating entries at once; the other listeners come in later through the setters, and
 * a new listener for a view replaces the one before.
 */
package app.ralnotix.lottery.view;

import android.animation.ObjectAnimator;
import android.view.View;

import app.ralnotix.lottery.ui.main.databinding.RalnotixMainBinding;
import app.ralnotix.main.RalnotixView;
import app.ralnotix.main.ResultListener;

/**
 * The make-money home on screen: balance, stage tips and progress, the make-money button with its
 * coin animation, the floating coin, the lottery and withdraw entries.
 */
public final class RalnotixMainView implements RalnotixView {
    public final RalnotixMainBinding binding;
    public ResultListener makeMoneyResultListener;

    public RalnotixMainView(RalnotixMainBinding binding) {
        this.binding = binding;
        binding.lotteryIv.setOnClickListener(LotteryEntryClickListener.instance);
        binding.suspenseView.setCallback(new HomeEntryClickHandler(this));
    }

    public void setGetMoneyEnabled(boolean enabled) {
        binding.entryButton.setEnabled(enabled);
    }

    /** The coin flies up from the make-money button; at its end the award flow starts. */
    @Override
    public void makeMoney() {
        // Nothing in this method turns the button back on after the animation; only a later
        // setGetMoneyEnabled(true) does, which blocks a second tap while the coin is flying.
        setGetMoneyEnabled(false);
        binding.coinView.setVisibility(View.VISIBLE);
        // Moves the coin from its resting place to 120 pixels above it in 400 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.coinView, View.TRANSLATION_Y, 0f, -120f);
        animator.setDuration(400L);
        animator.addListener(new CoinAnimatorEndListener(this));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Hiding the coin and putting translation back to 0 readies it for the next
                // makeMoney, which animates from 0 again.
                binding.coinView.setVisibility(View.INVISIBLE);
                binding.coinView.setTranslationY(0f);
            }
        });
        animator.start();
    }

    @Override
    public void setStageTips(String tips) {
        binding.tipsTv.setText(tips);
    }

    @Override
    public void setStageIndex(int index) {
        // For index 3 the text reads 第3阶段; the index is shown as given, with no offset.
        binding.stageIndexTv.setText("第" + index + "阶段");
    }

    @Override
    public void setMoney(CharSequence money) {
        binding.moneyTv.setText(money);
    }

    @Override
    public void setCoinCount(int count) {
        // For count 5 the text reads 剩余5次; showLoading(int) and setCountdown route here too, so
        // all three show the same text.
        binding.coinCountTv.setText("剩余" + count + "次");
    }

    @Override
    public void showLoading(int count) {
        setCoinCount(count);
    }

    @Override
    public void setCountdown(int count) {
        setCoinCount(count);
    }

    @Override
    public void setLotteryVisibility(boolean visible) {
        binding.lotteryIv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPhoneVisibility(boolean visible) {
        binding.phoneTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMakeMoneyClickListener(View.OnClickListener listener) {
        binding.entryButton.setOnClickListener(listener);
    }

    @Override
    public void setMakeMoneyClickResultListener(ResultListener listener) {
        makeMoneyResultListener = listener;
    }

    @Override
    public void setStageAwardClickListener(View.OnClickListener listener) {
        binding.stageAwardBtn.setOnClickListener(listener);
    }

    @Override
    public void setWithdrawClickListener(View.OnClickListener listener) {
        binding.withdrawBtn.setOnClickListener(listener);
    }

    @Override
    public void showLoading() {
        // Shares tipsTv with setStageTips, so whichever of the two runs later decides what shows.
        binding.tipsTv.setText("加载中");
    }

    @Override
    public void updateStage(int progress, int target) {
        updateProgress(progress, target);
    }

    @Override
    public void updateProgress(int progress, int max) {
        // Max is set before progress because ProgressBar clamps progress to the current max: going
        // from max 100 to max 200 with progress 150, setting progress first would leave 100.
        binding.progressBar.setMax(max);
        binding.progressBar.setProgress(progress);
    }
}
