/*
 * Drives the ralnotix home screen. attachView hands the view four listeners. bindModel stores the
 * lifecycle owner and fragment manager and subscribes observers to the view model and the money
 * strategy. The make-money result listener picks one of three reward dialog flows at random, and
 * their callbacks lead to updateCountdown, which adds money, counts award rounds and opens game
 * guide dialogs. animateMoney moves the displayed amount, refreshes tip text and progress, and
 * saves the stage data. currentMoney, countdown and the stage entity are shared by these paths and
 * changed in place.
 */
package app.ralnotix.main;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ralnotix.base.component.cache.CacheRepository;
import app.ralnotix.base.component.dialog.DialogQueueManager;
import app.redpacket.dialog2.AwardRedPacketDialog;
import app.ralnotix.base.component.dialog.widget.RalnotixAwardRedPacketDoubleDialog;
import app.redpacket.dialog2.RedPacketFragment;
import app.redpacket.dialog2.GameGuideDialog;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.common.lib.core.helper.AdSource;
import app.common.lib.core.helper.EventSource;
import app.base.viewmodel.BaseViewModel;
import app.task.model.RalnotixEntity;
import app.ralnotix.base.data.viewmodel.RalnotixViewModel;
import app.ralnotix.base.data.viewmodel.SaveErrorConsumer;
import app.ralnotix.base.data.viewmodel.SaveSuccessConsumer;
import app.lib.base.common.db.model.CacheResult;
import lib.vlog.VLog;
import app.analytics.core.event.EventTracker;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.mc.cpyr.lib_common.dialog.vest.AwardDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Presenter for the ralnotix home screen. It wires click listeners into the view, mirrors
 * view-model data into the view, and runs the reward dialog flow. attachView and bindModel must
 * both run before any click is handled.
 */
public final class RalnotixMainPresenter implements RalnotixPresenter {

    public static final Companion Companion = new Companion(null);

    public RalnotixView mView;
    public RalnotixViewModel vm;

    /**
     * Amount shown by the withdraw dialog. It starts at 66.01, and animateMoney sets it to the
     * animation target before the animation ends.
     */
    public float currentMoney = 66.01f;
    /**
     * Award rounds left before wrapping. updateCountdown lowers it by one per award, resets it to
     * 50 on reaching zero, and copies it into the stage entity's lastNum.
     */
    public int countdown = 50;

    public LifecycleOwner lifecycleOwner;

    public FragmentManager fm;

    /**
     * The manager is built on the first getDialogManager call with whatever lifecycleOwner holds
     * then. Called before bindModel, it gets a null owner. Later calls return the same instance.
     */
    public final Lazy dialogHostLazy = LazyKt.lazy(new PresenterInit());

    /**
     * These flags gate the turntable and idiom guide dialogs opened from updateCountdown.
     */
    public boolean turntableEnabled = true;
    public boolean idiomEnabled = true;

    private final class PresenterInit extends Lambda<DialogQueueManager> implements Function0<DialogQueueManager> {

        PresenterInit() {
            super(0);
        }

        @Override
        public DialogQueueManager invoke() {
            return new DialogQueueManager(lifecycleOwner);
        }
    }

    @Override
    public void attachView(RalnotixView view) {

        this.mView = view;

        // Listeners are passed as the fields hold them now. After onDestroy has nulled them, a new
        // attachView would pass null.
        view.setStageAwardClickListener(stageAwardClickListener);
        mView.setMakeMoneyClickListener(makeMoneyClickListener);
        mView.setMakeMoneyClickResultListener(makeMoneyResultListener);
        mView.setWithdrawClickListener(withdrawClickListener);

        mView.showLoading(50);
    }

    @Override
    public RalnotixView getView() {
        return mView;
    }

    @Override
    public void bindModel(BaseViewModel vm, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {

        RalnotixMainPresenter.this.fm = fragmentManager;
        RalnotixMainPresenter.this.lifecycleOwner = lifecycleOwner;

        if (!(vm instanceof RalnotixViewModel)) {
            // sneakyThrow itself throws the checked Exception without a throws clause. The outer
            // throw is never reached, but it lets the compiler treat this branch as ending.
            throw sneakyThrow(new Exception("vm need is RalnotixViewModel!"));
        }
        this.vm = (RalnotixViewModel) vm;

        // Each observer is given this presenter. LiveData removes it when the lifecycle owner is
        // destroyed.
        this.vm.tipText.observe(lifecycleOwner, new StageTipsConsumer<>(this));

        LiveData data = RalnotixStrategy.getInstance().getMoneyData();
        data.observe(this.lifecycleOwner, new MoneyUpdateObserver<>(this));

        this.vm.stageData.observe(this.lifecycleOwner, new MoneyUpdateConsumer<>(this));

        this.vm.stageCompleteEvent.observe(this.lifecycleOwner, new StageRewardObserver<>(this));

        this.vm.stageIncompleteEvent.observe(this.lifecycleOwner, new UnRedPacketDialogConsumer<>(this));
    }

    @Override
    public void onDestroy() {
        // Only these listener fields are cleared. The view, view model, fragment manager and lazy
        // dialog manager stay referenced.
        withdrawClickListener = null;
        makeMoneyClickListener = null;
        makeMoneyResultListener = null;
        stageAwardClickListener = null;
    }

    /**
     * Field initializers capture this. The number picks the ActionClickListener branch: 0 make
     * money, 2 withdraw, 1 stage award.
     */
    public View.OnClickListener makeMoneyClickListener = new ActionClickListener(0, this);

    public View.OnClickListener withdrawClickListener = new ActionClickListener(2, this);

    public View.OnClickListener stageAwardClickListener = new ActionClickListener(1, this);

    /**
     * Animates between two amounts over 500 ms with deceleration, but stores the target in
     * currentMoney at once. It then derives tip text and progress from the stage target and saves
     * the stage data. vm and mView are used unguarded, so bindModel and attachView must have run.
     */
    public static final void animateMoney(RalnotixMainPresenter presenter, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        if (animator != null) {
            animator.addUpdateListener(new MoneyAnimatorListener(presenter));
        }
        animator.setDuration(500L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        presenter.currentMoney = to;

        RalnotixEntity stageAward = presenter.vm.stageData.getValue();
        if (stageAward != null) {
            RalnotixEntity.StageData stage = stageAward.stageRedPacket;
            if (stage != null) {
                MutableLiveData<String> tipText = presenter.vm.tipText;
                // Example with stage.money 10: to 12 gives the "earned 10 yuan, tap to open the
                // red packet" tip. To 7.5 gives the "earn 2.5 more" tip, with the remainder
                // formatted by the strategy.
                if (to >= stage.money) {
                    tipText.setValue("已赚" + stage.money + "元,点击开红包");
                } else {
                    tipText.setValue("再赚" + RalnotixStrategy.getInstance().formatMoney(stage.money - to) + "元开红包");
                }

                VLog.scoped("RalnotixMainComponent").d("start progress anim");

                // The cast truncates the amount: 7.5 is reported as progress 7 against a target of
                // 10.
                presenter.mView.updateProgress((int) to, stage.money);
            }
        }

        // Stored under the fixed key "ralnotix:main:db". The subscription is handed to the view
        // model. If saveData returns null, null is passed on.
        Observable<CacheResult> observable = CacheRepository.INSTANCE
                .saveData("ralnotix:main:db", presenter.vm.stageData.getValue());
        // Results are observed on the main thread, so both save consumers run there.
        presenter.vm.addDisposable(observable != null
                ? observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SaveSuccessConsumer<>(presenter.vm), new SaveErrorConsumer<>(presenter.vm))
                : null);
    }

    public ResultListener makeMoneyResultListener = new ResultListener() {
        @Override
        public void onResult() {
            // IntRange is closed, so the step is 1, 2 or 3 with equal odds, and each value runs a
            // different reward flow.
            int intRangeTo = RangesKt.random(new IntRange(1, 3), Random.Default);
            float money = RalnotixStrategy.nextAwardMoney(RalnotixStrategy.getInstance(), false, 1);
            VLog.scoped("RalnotixMainComponent").d("random red step ->" + intRangeTo);
            switch (intRangeTo) {
                case 1: {
                    RalnotixEntity stageAward = getVm(RalnotixMainPresenter.this).stageData.getValue();
                    // Remaining rounds come from the stage entity's lastNum, or 0 when no stage
                    // data is loaded.
                    int residueNum = stageAward != null ? stageAward.lastNum : 0;

                    // Each branch sets EventSource.current to its own source before showing
                    // dialogs.
                    EventSource.current = AdSource.RED_PACKET;

                    // Example: money 0.3 shows 0.3 in the double dialog and 0.6 in the final award
                    // dialog. 0.6 is also the amount handed to MoneyFillConsumer.
                    float doubleMoney = 2 * money;

                    DialogQueueManager manager = getDialogManager();

                    DialogQueueManager.DialogQueue queue = new DialogQueueManager.DialogQueue();

                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("residue_num", residueNum);

                    AwardRedPacketDialog redPacketDialog = new AwardRedPacketDialog();
                    redPacketDialog.setArguments(bundle1);

                    queue.add(redPacketDialog, "RalnotixAwardRedPacketDialog");

                    Bundle bundle2 = new Bundle();
                    bundle2.putFloat("award_money", money);

                    RalnotixAwardRedPacketDoubleDialog doubleDialog = new RalnotixAwardRedPacketDoubleDialog();
                    doubleDialog.setArguments(bundle2);

                    queue.add(doubleDialog, "RalnotixAwardRedPacketDoubleDialog");

                    Bundle bundle3 = new Bundle();

                    bundle3.putFloat("award_money", doubleMoney);
                    bundle3.putInt("award_style", 2);

                    AwardDialog awardDialog = new AwardDialog();
                    awardDialog.setArguments(bundle3);

                    queue.add(awardDialog, "RalnotixAwardDialog");

                    // The three dialogs share one queue in the order added, and the consumer is
                    // given the doubled amount.
                    manager.showQueue(queue, fm, new MoneyFillConsumer(RalnotixMainPresenter.this, doubleMoney));
                    break;
                }
                case 2:

                    EventSource.current = AdSource.LOOK_VIDEO;

                    // This uses style 1, where step 1 uses 2. Its callback runs updateCountdown.
                    showAwardDialog(money, 1);
                    break;

                case 3: {

                    EventSource.current = AdSource.OPEN_RED_PACKET;

                    DialogQueueManager manager = getDialogManager();

                    String moneyText = RalnotixStrategy.getInstance().formatMoney(money);

                    Bundle bundle = new Bundle();
                    // This dialog receives the money as formatted text rather than as a float.
                    bundle.putString("ralnotix_money", moneyText);

                    RedPacketFragment openDialog = new RedPacketFragment();
                    openDialog.setArguments(bundle);

                    manager.show(openDialog, fm, "RalnotixOpenRedPacketDialog",
                            new ProgressUpdateFunction(RalnotixMainPresenter.this, money));
                    break;
                }
            }
        }
    };

    /**
     * Shows one AwardDialog. Its callback ignores the integer argument and calls updateCountdown
     * with the same money, so the award goes through the round counter and addMoney.
     */
    public final void showAwardDialog(float money, int style) {

        DialogQueueManager manager = getDialogManager();

        Bundle bundle1 = new Bundle();
        bundle1.putFloat("award_money", money);
        bundle1.putInt("award_style", style);

        AwardDialog dialogFragment = new AwardDialog();
        dialogFragment.setArguments(bundle1);

        manager.show(
                dialogFragment,
                fm,
                "RalnotixAwardDialog",
                new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer integer) {

                        updateCountdown(RalnotixMainPresenter.this, money);

                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Counts one award round, adds the money to the strategy, updates the view's countdown, and
     * opens a guide dialog when the round count hits a multiple.
     */
    public static final void updateCountdown(RalnotixMainPresenter presenter, float money) {

        presenter.countdown--;

        // Example: countdown 1 becomes 0 and resets to 50, so times below is 0 and the turntable
        // branch runs.
        if (presenter.countdown <= 0) {
            presenter.countdown = 50;
        }

        RalnotixEntity stageAward = presenter.vm.stageData.getValue();
        if (stageAward != null) {
            // The entity is changed in place without setValue, so this does not notify stageData
            // observers.
            stageAward.lastNum = presenter.countdown;
        }
        RalnotixStrategy.getInstance()
                .addMoney(money);

        presenter.mView.setCountdown(presenter.countdown);

        int times = 50 - presenter.countdown;
        // Multiples of 5 are checked first, so times 40 opens only the turntable. Times 8, 16, 24,
        // 32 or 48 open the idiom dialog.
        if (times % 5 == 0) {
            if (presenter.turntableEnabled) {
                EventTracker.onEvent("turntable_window_show");
                presenter.showGameGuideDialog(0);
            }
        } else if (times % 8 == 0) {
            if (presenter.idiomEnabled) {
                EventTracker.onEvent("idiom_window_show");
                presenter.showGameGuideDialog(1);
            }
        }
    }

    /**
     * Types 0 and 1 match the turntable and idiom events logged by updateCountdown. The same type
     * goes to the dialog and to LotteryActionCallback, which broadcasts the matching action.
     */
    public final void showGameGuideDialog(int type) {
        DialogQueueManager manager = getDialogManager();

        Bundle bundle = new Bundle();
        bundle.putInt("game_type", type);

        GameGuideDialog dialog = new GameGuideDialog();
        dialog.setArguments(bundle);

        manager.show(
                dialog,
                fm,
                "GameGuideDialog",
                new LotteryActionCallback(type));
    }

    public final DialogQueueManager getDialogManager() {
        return (DialogQueueManager) dialogHostLazy.getValue();
    }

    /**
     * These static accessors return the raw fields, which stay null until attachView or bindModel
     * sets them.
     */
    public static final FragmentManager getFm(RalnotixMainPresenter presenter) {
        return presenter.fm;
    }

    public static final RalnotixView getMView(RalnotixMainPresenter presenter) {
        return presenter.mView;
    }

    public static final RalnotixViewModel getVm(RalnotixMainPresenter presenter) {
        return presenter.vm;
    }

    /**
     * Returns the same field as getMView, with no null check.
     */
    public static final RalnotixView requireView(RalnotixMainPresenter presenter) {
        return presenter.mView;
    }

    public static final RalnotixViewModel getViewModel(RalnotixMainPresenter presenter) {
        return presenter.vm;
    }

    public static final FragmentManager getFragmentManager(RalnotixMainPresenter presenter) {
        return presenter.fm;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
