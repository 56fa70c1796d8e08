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
import app.ralnotix.base.component.dialog.widget.RalnotixAwardRedPacketDialog;
import app.ralnotix.base.component.dialog.widget.RalnotixAwardRedPacketDoubleDialog;
import app.ralnotix.base.component.dialog.widget.RalnotixOpenRedPacketDialog;
import app.redpacket.dialog2.GameGuideDialog;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.ralnotix.base.component.track.AwardSource;
import app.ralnotix.base.component.track.AwardTrack;
import app.ralnotix.base.component.vm.ComponentViewModel;
import app.ralnotix.base.data.bean.StageAward;
import app.ralnotix.base.data.viewmodel.RalnotixViewModel;
import app.ralnotix.base.data.viewmodel.SaveErrorConsumer;
import app.ralnotix.base.data.viewmodel.SaveSuccessConsumer;
import app.lib.base.common.db.model.CacheResult;
import app.lib.base.common.util.log.VLog;
import app.stat.sdk.core.util.StatUtil;

import com.mc.cpyr.lib_common.dialog.vest.AwardDialog;

import kotlin.Lazy;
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
     * Starting balance shown until animateMoney runs. The withdraw dialog passes this value as
     * key_cur_money.
     */
    public float currentMoney = 66.01f;
    /**
     * Counts down from 50 with each closed award dialog and wraps back to 50, so after the first
     * decrement it stays within 1..50.
     */
    public int countdown = 50;

    public LifecycleOwner lifecycleOwner;

    public FragmentManager fm;

    public final Lazy dialogHostLazy = ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.o0O0O0O0(new PresenterInit());

    public boolean turntableEnabled = true;
    public boolean idiomEnabled = true;

    /**
     * Reads lifecycleOwner when it runs, not when it is constructed, so the dialog manager must
     * not be requested before bindModel sets it.
     */
    private final class PresenterInit extends Lambda implements Function0<DialogQueueManager> {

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

        view.setStageAwardClickListener(stageAwardClickListener);
        mView.setMakeMoneyClickListener(makeMoneyClickListener);
        mView.setMakeMoneyClickResultListener(makeMoneyResultListener);
        mView.setWithdrawClickListener(withdrawClickListener);

        // Counts down from 50 with each closed award dialog and wraps back to 50, so after the
        // first decrement it stays within 1..50.
        mView.showLoading(50);
    }

    @Override
    public RalnotixView getView() {
        return mView;
    }

    @Override
    public void bindModel(ComponentViewModel vm, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {

        // fm and lifecycleOwner are stored before the type check, so they remain set even when the
        // check throws.
        RalnotixMainPresenter.this.fm = fragmentManager;
        RalnotixMainPresenter.this.lifecycleOwner = lifecycleOwner;

        if (!(vm instanceof RalnotixViewModel)) {
            // sneakyThrow always throws, so the outer throw is never reached. The checked
            // Exception escapes without being declared.
            throw sneakyThrow(new Exception("vm need is RalnotixViewModel!"));
        }
        this.vm = (RalnotixViewModel) vm;

        this.vm.tipText.observe(lifecycleOwner, new TipTextObserver<>(this));

        LiveData data = RalnotixStrategy.getInstance().getMoneyData();
        data.observe(this.lifecycleOwner, new MoneyObserver<>(this));

        this.vm.stageData.observe(this.lifecycleOwner, new StageObserver<>(this));

        this.vm.stageCompleteEvent.observe(this.lifecycleOwner, new StageCompleteObserver<>(this));

        this.vm.stageIncompleteEvent.observe(this.lifecycleOwner, new StageIncompleteObserver<>(this));
    }

    /**
     * After this, a later attachView would hand null listeners to the view.
     */
    @Override
    public void onDestroy() {
        withdrawClickListener = null;
        makeMoneyClickListener = null;
        makeMoneyResultListener = null;
        stageAwardClickListener = null;
    }

    public View.OnClickListener makeMoneyClickListener = new ActionClickListener(0, this);

    public View.OnClickListener withdrawClickListener = new ActionClickListener(2, this);

    public View.OnClickListener stageAwardClickListener = new ActionClickListener(1, this);

    /**
     * Animates the balance, updates the tip and progress bar for the current stage, then persists
     * the stage data. Tip and progress are skipped when there is no stage.
     */
    public static final void animateMoney(RalnotixMainPresenter presenter, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        if (animator != null) {
            animator.addUpdateListener(new MoneyAnimatorListener(presenter));
        }
        animator.setDuration(500L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        // Set at the start of the 500 ms animation, not when it ends, so currentMoney already
        // holds the final value while the animation runs.
        presenter.currentMoney = to;

        StageAward stageAward = presenter.vm.stageData.getValue();
        if (stageAward != null) {
            StageAward.Stage stage = stageAward.stage;
            if (stage != null) {
                MutableLiveData<String> tipText = presenter.vm.tipText;
                // Example: with targetMoney 10 and to 7.5, the tip asks for 2.5 more, formatted by
                // the strategy. At 10 or above it offers the red packet.
                if (to >= stage.targetMoney) {
                    tipText.oo0O00oO("已赚" + stage.targetMoney + "元,点击开红包");
                } else {
                    tipText.oo0O00oO("再赚" + RalnotixStrategy.getInstance().formatMoney(stage.targetMoney - to) + "元开红包");
                }

                VLog.scoped("RalnotixMainComponent").d("start progress anim");

                // The cast truncates, so 7.9 is drawn as 7.
                presenter.mView.startProgressAnim((int) to, stage.targetMoney);
            }
        }

        // Stored under the fixed key "ralnotix:main:db". The subscription is handed to the view
        // model. If saveData returns null, null is passed on.
        ooO000OO.o0000oo.o0000oo.O00Oo0O.o0oo0Oo<CacheResult> observable = CacheRepository.INSTANCE
                .saveData("ralnotix:main:db", presenter.vm.stageData.getValue());
        presenter.vm.addDisposable(observable != null
                ? observable.oO0OO0O(ooO000OO.o0000oo.o0000oo.o0000oo.ooOOOO.O00Oo0O.o0000oo())
                        .oOoOo0O0(new SaveSuccessConsumer<>(presenter.vm), new SaveErrorConsumer<>(presenter.vm))
                : null);
    }

    /**
     * Each result picks one of three reward flows with equal chance. IntRange(1, 3) includes both
     * ends.
     */
    public ResultListener makeMoneyResultListener = new ResultListener() {
        @Override
        public void onResult() {
            int intRangeTo = RangesKt.random(new IntRange(1, 3), Random.Default);
            float money = RalnotixStrategy.nextAwardMoney(RalnotixStrategy.getInstance(), false, 1);
            VLog.scoped("RalnotixMainComponent").d("random red step ->" + intRangeTo);
            switch (intRangeTo) {
                case 1: {
                    StageAward stageAward = getVm(RalnotixMainPresenter.this).stageData.getValue();
                    int residueNum = stageAward != null ? stageAward.residueNum : 0;

                    // The award source is set before any dialog opens in each branch.
                    AwardTrack.source = AwardSource.RED_PACKET;

                    // Example: money 0.3 gives 0.6. The double dialog gets the base amount, while
                    // the final AwardDialog and the callback get the doubled amount.
                    float doubleMoney = 2 * money;

                    DialogQueueManager manager = getDialogManager();

                    // These three dialogs are shown in the order they are added.
                    DialogQueueManager.DialogQueue queue = new DialogQueueManager.DialogQueue();

                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("residue_num", residueNum);

                    RalnotixAwardRedPacketDialog redPacketDialog = new RalnotixAwardRedPacketDialog();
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

                    manager.showQueue(queue, fm, new RedPacketQueueCallback(RalnotixMainPresenter.this, doubleMoney));
                    break;
                }
                case 2:

                    AwardTrack.source = AwardSource.LOOK_VIDEO;

                    showAwardDialog(money, 1);
                    break;

                case 3: {

                    AwardTrack.source = AwardSource.OPEN_RED_PACKET;

                    DialogQueueManager manager = getDialogManager();

                    String moneyText = RalnotixStrategy.getInstance().formatMoney(money);

                    Bundle bundle = new Bundle();
                    bundle.putString("ralnotix_money", moneyText);

                    RalnotixOpenRedPacketDialog openDialog = new RalnotixOpenRedPacketDialog();
                    openDialog.setArguments(bundle);

                    manager.show(openDialog, fm, "RalnotixOpenRedPacketDialog",
                            new OpenRedPacketCallback(RalnotixMainPresenter.this, money));
                    break;
                }
            }
        }
    };

    /**
     * Money is credited only from the close callback through updateCountdown, not when the dialog
     * is shown.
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
     * Runs once per closed award dialog. It decrements the countdown, credits money, and may open
     * a mini-game guide.
     */
    public static final void updateCountdown(RalnotixMainPresenter presenter, float money) {

        presenter.countdown--;

        if (presenter.countdown <= 0) {
            presenter.countdown = 50;
        }

        StageAward stageAward = presenter.vm.stageData.getValue();
        if (stageAward != null) {
            // residueNum mirrors countdown, so the next red-packet dialog shows the same count.
            stageAward.residueNum = presenter.countdown;
        }
        RalnotixStrategy.getInstance()
                .addMoney(money);

        presenter.mView.setCountdown(presenter.countdown);

        // times runs 0..49. Example: countdown 45 gives times 5, which opens the turntable. Right
        // after a reset, times is 0, which also counts as a multiple of 5.
        int times = 50 - presenter.countdown;
        if (times % 5 == 0) {
            if (presenter.turntableEnabled) {
                StatUtil.onEvent("turntable_window_show");
                presenter.showGameGuideDialog(0);
            }
        } else if (times % 8 == 0) {
            if (presenter.idiomEnabled) {
                StatUtil.onEvent("idiom_window_show");
                presenter.showGameGuideDialog(1);
            }
        }
    }

    /**
     * type 0 is the turntable and 1 is the idiom game, matching the events logged in
     * updateCountdown.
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

    public static final FragmentManager getFm(RalnotixMainPresenter presenter) {
        return presenter.fm;
    }

    public static final RalnotixView getMView(RalnotixMainPresenter presenter) {
        return presenter.mView;
    }

    public static final RalnotixViewModel getVm(RalnotixMainPresenter presenter) {
        return presenter.vm;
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
