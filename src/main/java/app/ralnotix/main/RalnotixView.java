package app.ralnotix.main;

import android.view.View;

import app.ralnotix.common.core.mvp.BaseView;

/**
 * Main screen view. GameConfigConsumer drives the phone and lottery visibility setters on each
 * config update, and StageTipsConsumer sets the stage tips.
 */
public interface RalnotixView extends BaseView {

    void setStageTips(String str);

    void setStageIndex(int i);

    void setMoney(CharSequence charSequence);

    void setCoinCount(int i);

    void setLotteryVisibility(boolean z);

    void setPhoneVisibility(boolean z);

    void setMakeMoneyClickListener(View.OnClickListener onClickListener);

    void setMakeMoneyClickResultListener(ResultListener resultListener);

    void setStageAwardClickListener(View.OnClickListener onClickListener);

    void setWithdrawClickListener(View.OnClickListener onClickListener);

    void showLoading();

    void updateProgress(int i, int i2);

    /** Shows the count of awards left before the countdown starts again. */
    void showLoading(int count);

    void setCountdown(int count);

    /** Shows the progress towards a stage's new target. */
    void updateStage(int i, int i2);

    /** Starts the coin animation; its end starts the award flow. */
    void makeMoney();
}
