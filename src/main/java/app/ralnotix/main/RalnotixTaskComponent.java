/*
 * Runs a task list screen. attachView gives the view an item-click listener, and bindModel stores
 * the fragment manager, lifecycle owner and view model and subscribes to two LiveData streams.
 * Each click is routed by the clicked task's type code to a reward dialog, a local broadcast, a
 * coroutine or a route navigation. Reward paths compute an amount with RalnotixConfig.nextReward,
 * queue a dialog through a lazily built DialogQueueManager, credit the amount, then copy the
 * view's entry of that type back into the cached taskList and ask the view model to refresh.
 * bindModel must run before any click that opens a dialog, because fm, lifecycleOwner and vm start
 * unset and each read of them throws while null. attachView must run before anything reads mView.
 */
package app.ralnotix.main;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog;
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.lib.common.di.component.BaseAppComponent;
import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;
import lib.vlog.VLog;
import app.ralnotix.core.data.model.SignInModel;
import app.task.model.TodayMoneyTaskModel;
import app.task.model.TodayMoneyTaskModel.TodayMoneyTask;
import app.ralnotix.base.data.viewmodel.RalnotixViewModel;
import app.base.viewmodel.BaseViewModel;
import app.ralnotix.common.core.config.manager.RalnotixConfig;
import app.ralnotix.base.component.dialog.DialogQueueManager;
import app.redpacket.dialog2.RedPacketFragment;
import app.redpacket.dialog2.ReissueCardDialogFragment;
import app.common.lib.core.helper.AdSource;
import app.common.lib.core.helper.EventSource;
import app.analytics.core.event.EventTracker;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.LazyKt;
import coroutines.dispatch.AppDispatchers;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Collaborator fields stay null until attachView and bindModel fill them. taskList is a separate
 * cache of tasks that is patched by task type and pushed into the view model's task model.
 */
public final class RalnotixTaskComponent implements RalnotixTaskPresenter {
    /**
     * Empty companion; its constructor ignores the marker argument.
     */
    public static final Companion companion = new Companion(null);
    public FragmentManager fm;
    /**
     * The presenter is built on the first getPresenter call from whatever lifecycleOwner is set at
     * that moment and is then cached, so later changes to lifecycleOwner do not reach the already
     * built manager.
     */
    public final Lazy presenter$delegate;
    public LifecycleOwner lifecycleOwner;
    public RalnotixViewModel vm;
    public RalnotixTaskView mView;
    public OnItemClickListener clickListener;
    /**
     * Starts empty. The code here only overwrites or removes entries it finds by task type and
     * never appends, so refreshTaskList skips any type that is absent from this list.
     */
    public List<TodayMoneyTask> taskList;

    public RalnotixTaskComponent() {
        // Factory for the lazy presenter. It reads lifecycleOwner at first use and throws if
        // bindModel has not set it yet.
        final class PresenterFactory extends Lambda<DialogQueueManager> implements Function0<DialogQueueManager> {
            @Override
            public DialogQueueManager invoke() {
                LifecycleOwner owner = RalnotixTaskComponent.this.lifecycleOwner;
                if (owner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                    throw null;
                }
                return new DialogQueueManager(owner);
            }

            public PresenterFactory() {
                super(0);
            }
        }
        this.presenter$delegate = LazyKt.lazy(new PresenterFactory());
        this.taskList = new ArrayList<>();
        // The listener is created once per component and handed to the view in attachView. Nulling
        // this field in onDestroy does not change a listener that was already passed to the view.
        this.clickListener = new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A click coming from the make-money task page is reported as MAKE_MONEY, anything else as TASK.
                AdSource source = AdSource.TASK;
                if (AdSource.MAKE_MONEY_TASK == EventSource.current) {
                    EventSource.current = AdSource.MAKE_MONEY;
                } else {
                    EventSource.current = source;
                }
                // Dispatches on the type code of the task at the clicked position in the view's
                // list, so position must index that list. Codes outside 0 to 8 fall to default and
                // do nothing beyond the event-source update above.
                switch (access$getMView$p(RalnotixTaskComponent.this).getTasks().get(position).type) {
                    case 0:
                        {
                            EventTracker.onEvent("tasklist_daliyfreecoin_click");
                            RalnotixConfig ralnotixConfig = RalnotixConfig.config;
                            // The amount is computed once. It is shown as the single reward with
                            // the projected total, for example current 1.50 plus reward 0.30 shows
                            // 1.80.
                            float singleMoney = RalnotixConfig.nextReward(RalnotixConfig.getMoney(), false, 1);
                            float youMoney = RalnotixConfig.getMoney().getCurrentMoney() + singleMoney;
                            // The dialog is only queued here, and money is credited right after
                            // without waiting for it. The total must therefore be computed before
                            // addMoney, or the shown sum would count the reward twice.
                            access$showRedPacketDialog(RalnotixTaskComponent.this, singleMoney, youMoney, 100.0F);
                            RalnotixConfig.getMoney().addMoney(singleMoney);
                            // Disables the clicked row first, so refreshTaskList copies the
                            // disabled row of type 0 back into the cache.
                            access$getMView$p(RalnotixTaskComponent.this).setTaskEnabled(position, false);
                            access$refreshTaskList(RalnotixTaskComponent.this, 0);
                            break;
                        }
                    case 1:
                        {
                            EventTracker.onEvent("tasklist_signin_click");
                            RalnotixConfig ralnotixConfig = RalnotixConfig.config;
                            // The reward is fixed at click time. The callback below credits this
                            // same amount rather than a recomputed one.
                            float reward = RalnotixConfig.nextReward(RalnotixConfig.getMoney(), false, 1);
                            RalnotixTaskComponent component = RalnotixTaskComponent.this;
                            // Runs when the reissue-card dialog calls back. It disables the row,
                            // marks the current sign-in value as signed in if one has been posted,
                            // credits the reward and syncs type 1 into the cache. The Integer
                            // argument is not read.
                            final class SignInRewardCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
                                @Override
                                public Unit invoke(Integer result) {
                                    access$getMView$p(RalnotixTaskComponent.this).setTaskEnabled(position, false);
                                    SignInModel signInModel = access$getVm$p(RalnotixTaskComponent.this).signInLiveData
                                            .getValue();
                                    if (signInModel != null) {
                                        // Mutates the held SignInModel in place. No new value is
                                        // set on signInLiveData, so its observers are not notified
                                        // of this change.
                                        signInModel.signedIn = true;
                                    }
                                    RalnotixConfig rewardConfig = RalnotixConfig.config;
                                    RalnotixConfig.getMoney().addMoney(reward);
                                    access$refreshTaskList(RalnotixTaskComponent.this, 1);
                                    return Unit.INSTANCE;
                                }

                                public SignInRewardCallback() {
                                    super(1);
                                }
                            }
                            SignInRewardCallback callback = new SignInRewardCallback();
                            DialogQueueManager presenter = component.getPresenter();
                            // The amount reaches the dialog as String.valueOf text, for example
                            // 0.3F becomes "0.3". The red-packet branch uses formatMoney instead.
                            String money = String.valueOf(reward);
                            Bundle bundle = new Bundle();
                            bundle.putString("ralnotix_money", money);
                            bundle.putInt("ralnotix_sign_in_state", 0);
                            ReissueCardDialogFragment dialog = new ReissueCardDialogFragment();
                            dialog.setArguments(bundle);
                            FragmentManager manager = component.fm;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fm");
                                throw null;
                            }
                            // Disabling the row, the sign-in flag and the credit all wait for this
                            // callback, unlike case 0, where money is credited at the moment of
                            // the click.
                            presenter.showDialog(dialog, manager, "RalnotixCardReissueDialog", new IntDelegateFunction(callback));
                            break;
                        }
                    case 2:
                        {
                            EventTracker.onEvent("tasklist_videoad_click");
                            RalnotixTaskComponent component = RalnotixTaskComponent.this;
                            RalnotixConfig ralnotixConfig = RalnotixConfig.config;
                            // The reward and position are handed to RedPacketDialogAction as the
                            // dialog's callback. This branch itself neither credits money nor
                            // disables the row.
                            float reward = RalnotixConfig.nextReward(RalnotixConfig.getMoney(), false, 1);
                            DialogQueueManager presenter = component.getPresenter();
                            // Current and fill money are read at click time and passed as floats
                            // under key_cur_money and key_fill_money.
                            float currentMoney = RalnotixConfig.getMoney().getCurrentMoney();
                            float fillMoney = RalnotixConfig.getMoney().getFillMoney();
                            MoneyTaskDialog dialog = new MoneyTaskDialog();
                            Bundle bundle = new Bundle();
                            bundle.putFloat("key_cur_money", currentMoney);
                            bundle.putFloat("key_fill_money", fillMoney);
                            dialog.setArguments(bundle);
                            FragmentManager manager = component.fm;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fm");
                                throw null;
                            }
                            presenter.showDialog(dialog, manager, "RalnotixMoneyTaskDialog",
                                    new RedPacketDialogAction(component, reward, position));
                            break;
                        }
                    case 3:
                        {
                            EventTracker.onEvent("tasklist_redpacket_click");
                            RalnotixConfig ralnotixConfig = RalnotixConfig.config;
                            float reward = RalnotixConfig.nextReward(RalnotixConfig.getMoney(), false, 1);
                            RalnotixTaskComponent component = RalnotixTaskComponent.this;
                            // Callback for the open-red-packet dialog. It locates the task by
                            // scanning the view for type 3 rather than using the clicked position.
                            // It then disables it, queues a follow-up red packet with the
                            // projected total, credits the reward and syncs type 3.
                            final class RedPacketRewardCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
                                @Override
                                public Unit invoke(Integer result) {
                                    RalnotixTaskView taskView = access$getMView$p(RalnotixTaskComponent.this);
                                    Iterator<TodayMoneyTask> iterator = access$getMView$p(RalnotixTaskComponent.this)
                                            .getTasks().iterator();
                                    int index = 0;
                                    // Linear scan for the first entry of type 3. index ends as the
                                    // number of entries passed before the match, or -1 when none
                                    // matches.
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            index = -1;
                                            break;
                                        }
                                        if (iterator.next().type == 3) {
                                            break;
                                        }
                                        index++;
                                    }
                                    taskView.setTaskEnabled(index, false);
                                    RalnotixConfig rewardConfig = RalnotixConfig.config;
                                    // Current money is read before addMoney below, so the dialog's
                                    // sum is the old total plus the reward, for example 2.00 plus
                                    // 0.25 shows 2.25.
                                    float currentMoney = RalnotixConfig.getMoney().getCurrentMoney();
                                    float amount = reward;
                                    access$showRedPacketDialog(RalnotixTaskComponent.this, amount, currentMoney + amount, 100.0F);
                                    RalnotixConfig.getMoney().addMoney(reward);
                                    access$refreshTaskList(RalnotixTaskComponent.this, 3);
                                    return Unit.INSTANCE;
                                }

                                public RedPacketRewardCallback() {
                                    super(1);
                                }
                            }
                            RedPacketRewardCallback callback = new RedPacketRewardCallback();
                            DialogQueueManager presenter = component.getPresenter();
                            // Uses formatMoney for the text, unlike the sign-in branch, which uses
                            // String.valueOf.
                            String money = RalnotixConfig.getMoney().formatMoney(reward);
                            Bundle bundle = new Bundle();
                            bundle.putString("ralnotix_money", money);
                            RedPacketFragment dialog = new RedPacketFragment();
                            dialog.setArguments(bundle);
                            FragmentManager manager = component.fm;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fm");
                                throw null;
                            }
                            presenter.showDialog(dialog, manager, "RalnotixOpenRedPacketDialog", new IntDelegateLambda(callback));
                            break;
                        }
                    case 4:
                        {
                            EventTracker.onEvent("tasklist_lottery_click");
                            // Requires AppComponentHolder to hold a component that is an
                            // AppComponentImpl, since the cast throws ClassCastException
                            // otherwise. LocalBroadcastManager delivers the intent only to
                            // receivers registered with it in this process.
                            BaseAppComponent appComponent = AppComponentHolder.baseAppComponent;
                            if (appComponent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                                throw null;
                            }
                            LocalBroadcastManager.getInstance((Application) ((AppComponentImpl) appComponent).applicationProvider
                                    .get()).sendBroadcast(new Intent("m_action_lottery"));
                            break;
                        }
                    case 5:
                        {
                            EventTracker.onEvent("tasklist_idiom_click");
                            BaseAppComponent appComponent = AppComponentHolder.baseAppComponent;
                            if (appComponent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                                throw null;
                            }
                            // Same lookup and cast as the lottery case, but it sends the
                            // m_action_phrase action.
                            LocalBroadcastManager.getInstance((Application) ((AppComponentImpl) appComponent).applicationProvider
                                    .get()).sendBroadcast(new Intent("m_action_phrase"));
                            break;
                        }
                    case 6:
                        // Only records the event. No reward, dialog or navigation happens for this
                        // type.
                        EventTracker.onEvent("task_calendar_setting_click");
                        break;
                    case 7:
                        {
                            EventTracker.onEvent("task_wallpaper_setting_click");
                            RalnotixTaskComponent component = RalnotixTaskComponent.this;
                            LifecycleOwner owner = component.lifecycleOwner;
                            if (owner == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                                throw null;
                            }
                            // Launched in the owner's lifecycle scope, so the coroutine is
                            // cancelled when the owner is destroyed. It runs on
                            // AppDispatchers.dispatcher. The reward for this task type is granted
                            // in onTaskStart, not here.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner),
                                    AppDispatchers.dispatcher, CoroutineStart.DEFAULT, new WallpaperSettingBlock(component, null));
                            break;
                        }
                    case 8:
                        {
                            EventTracker.onEvent("task_scratchcard_click");
                            // Navigates through ARouter to the scratch-card route with no extras.
                            ARouter.getInstance().build("/scratchers/pages/main")
                                    .navigation();
                            break;
                        }
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Returns mView. If attachView has not run, it throws UninitializedPropertyAccessException
     * naming mView instead of returning null.
     */
    public static final RalnotixTaskView access$getMView$p(RalnotixTaskComponent $this) {
        RalnotixTaskView ralnotixTaskView = $this.mView;
        if (ralnotixTaskView != null) {
            return ralnotixTaskView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }

    /**
     * Returns vm, which only bindModel sets and only when it is given a RalnotixViewModel.
     * Otherwise this throws UninitializedPropertyAccessException naming vm.
     */
    public static final RalnotixViewModel access$getVm$p(RalnotixTaskComponent $this) {
        RalnotixViewModel ralnotixViewModel = $this.vm;
        if (ralnotixViewModel != null) {
            return ralnotixViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        throw null;
    }

    /**
     * Static alias for the mView accessor, with the same throw when the view is not attached.
     */
    public static final RalnotixTaskView requireView(RalnotixTaskComponent $this) {
        return access$getMView$p($this);
    }

    /**
     * Static alias that delegates straight to access$refreshTaskList.
     */
    public static final void refreshTaskList(RalnotixTaskComponent $this, int type) {
        access$refreshTaskList($this, type);
    }

    /**
     * Static alias that delegates straight to access$showRedPacketDialog.
     */
    public static final void showRedPacketDialog(RalnotixTaskComponent $this, float singleMoney, float sum, float probability) {
        access$showRedPacketDialog($this, singleMoney, sum, probability);
    }

    /**
     * The first call runs the constructor's factory, which needs lifecycleOwner. Later calls
     * return the same manager, so every dialog from this component goes through one queue.
     */
    public final DialogQueueManager getPresenter() {
        Object value = this.presenter$delegate.getValue();
        return (DialogQueueManager) value;
    }

    @Override
    public void attachView(RalnotixTaskView view) {
        this.mView = view;
        VLog.ScopedLog log2 = VLog.scoped("RalnotixTaskComponent");
        // Logs the listener reference, which reads null once onDestroy has run.
        log2.info("initData ->" + this.clickListener);
        RalnotixTaskView ralnotixTaskView = this.mView;
        if (ralnotixTaskView != null) {
            ralnotixTaskView.setAdapterClickListener(this.clickListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
    }

    @Override
    public RalnotixTaskView getView() {
        RalnotixTaskView ralnotixTaskView = this.mView;
        if (ralnotixTaskView != null) {
            return ralnotixTaskView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }

    @Override
    public void bindModel(BaseViewModel vm2, LifecycleOwner lifecycleOwner2, FragmentManager fm2) {
        try {
            this.fm = fm2;
            this.lifecycleOwner = lifecycleOwner2;
            if (vm2 instanceof RalnotixViewModel) {
                this.vm = (RalnotixViewModel) vm2;
                RalnotixViewModel viewModel = this.vm;
                if (viewModel != null) {
                    // Observers are tied to lifecycleOwner, so they stop receiving updates once it
                    // is destroyed. Each call registers new observer objects, so binding twice
                    // with the same live owner leaves duplicate observers.
                    LiveData liveData = viewModel.taskModelLiveData;
                    LifecycleOwner owner = this.lifecycleOwner;
                    if (owner != null) {
                        liveData.observe(owner, new TaskListConsumer<>(this));
                        RalnotixViewModel viewModel2 = this.vm;
                        if (viewModel2 != null) {
                            LiveData liveData2 = viewModel2.tipText;
                            LifecycleOwner owner2 = this.lifecycleOwner;
                            if (owner2 != null) {
                                liveData2.observe(owner2, new StageTipsObserver<>(this));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vm");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
            } else {
                // Exception is a checked type. sneakyThrow lets it leave without a throws clause,
                // and the catch rethrows every other Throwable unchanged.
                throw new Exception("vm need is RalnotixViewModel!");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onTaskStart() {
        RalnotixTaskView ralnotixTaskView = this.mView;
        if (ralnotixTaskView != null) {
            Iterator<TodayMoneyTask> it = ralnotixTaskView.getTasks().iterator();
            int pos = 0;
            while (true) {
                if (it.hasNext()) {
                    if (it.next().type == 7) {
                        break;
                    }
                    pos++;
                } else {
                    pos = -1;
                    break;
                }
            }
            if (pos != -1) {
                EventTracker.onEvent("task_wallpaper_setting_success");
                RalnotixConfig ralnotixConfig = RalnotixConfig.config;
                // Projected total is current money plus the reward, computed before the credit,
                // which happens only in the callback.
                float singleMoney = RalnotixConfig.nextReward(RalnotixConfig.getMoney(), false, 1);
                float youMoney = RalnotixConfig.getMoney().getCurrentMoney() + singleMoney;
                DialogQueueManager presenter = getPresenter();
                // RedPacketDialog.newInstance is given int 100 directly here, while
                // access$showRedPacketDialog converts its float argument to int.
                RedPacketDialog redPacketDialog = RedPacketDialog.newInstance(singleMoney, youMoney, 100);
                FragmentManager manager = this.fm;
                if (manager != null) {
                    // Captures the position for the callback. The row is later removed at this
                    // index of the view list as it stood when the dialog was queued.
                    int taskPosition = pos;
                    final class WallpaperRewardCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
                        @Override
                        public Unit invoke(Integer result) {
                            // Removes the row by its captured index and notifies the view. It then
                            // finds the type-7 entry in the cache by its own scan, removes it,
                            // republishes the cache through the view model and credits the reward.
                            access$getMView$p(RalnotixTaskComponent.this).getTasks().remove(taskPosition);
                            access$getMView$p(RalnotixTaskComponent.this).notifyTasksChanged();
                            Iterator<TodayMoneyTask> iterator = RalnotixTaskComponent.this.taskList.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (iterator.next().type == 7) {
                                    break;
                                }
                                index++;
                            }
                            RalnotixTaskComponent.this.taskList.remove(index);
                            TodayMoneyTaskModel model = access$getVm$p(RalnotixTaskComponent.this).taskModelLiveData
                                    .getValue();
                            if (model != null) {
                                // Assigns the cache list itself, not a copy, so later changes to
                                // taskList are also seen through the model's datas.
                                model.datas = RalnotixTaskComponent.this.taskList;
                            }
                            access$getVm$p(RalnotixTaskComponent.this).refresh();
                            RalnotixConfig rewardConfig = RalnotixConfig.config;
                            // Unlike case 0 in the click handler, money here is credited only when
                            // the dialog calls back.
                            RalnotixConfig.getMoney().addMoney(singleMoney);
                            return Unit.INSTANCE;
                        }

                        public WallpaperRewardCallback() {
                            super(1);
                        }
                    }
                    presenter.showDialog(redPacketDialog, manager, "RalnotixRedPacketDialog", new WallpaperRewardCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fm");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        VLog.ScopedLog log2 = VLog.scoped("RalnotixTaskComponent");
        log2.debug("onDestroy");
        this.clickListener = null;
    }

    public static final void access$showRedPacketDialog(RalnotixTaskComponent $this, float singleMoney, float sum, float probability) {
        DialogQueueManager presenter = $this.getPresenter();
        // The float probability is cut to int by the cast, for example 100.0F becomes 100 and
        // 99.9F would become 99.
        RedPacketDialog redPacketDialog = RedPacketDialog.newInstance(singleMoney, sum, (int) probability);
        FragmentManager manager = $this.fm;
        if (manager != null) {
            // Queued with NoopIntLambda3.INSTANCE as the callback, so every follow-up step is left
            // to the caller.
            presenter.showDialog(redPacketDialog, manager, "RalnotixRedPacketDialog", NoopIntLambda3.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fm");
            throw null;
        }
    }

    // Replaces the cached entry of the given task type with the view's current one and republishes the list.
    public static final void access$refreshTaskList(RalnotixTaskComponent $this, int type) {
        // First index in the cache whose type matches, or -1. When it is -1, the method ends
        // without touching the view model.
        Iterator<TodayMoneyTask> it = $this.taskList.iterator();
        int pos$iv = 0;
        while (true) {
            if (it.hasNext()) {
                if (it.next().type == type) {
                    break;
                }
                pos$iv++;
            } else {
                pos$iv = -1;
                break;
            }
        }
        int finalPos = pos$iv;
        RalnotixTaskView ralnotixTaskView = $this.mView;
        if (ralnotixTaskView != null) {
            // Same scan over the view's list, whose positions can differ from the cache's.
            Iterator<TodayMoneyTask> it2 = ralnotixTaskView.getTasks().iterator();
            int pos$iv$iv = 0;
            while (true) {
                if (it2.hasNext()) {
                    if (it2.next().type == type) {
                        break;
                    }
                    pos$iv$iv++;
                } else {
                    pos$iv$iv = -1;
                    break;
                }
            }
            if (finalPos != -1) {
                List<TodayMoneyTask> list = $this.taskList;
                RalnotixTaskView ralnotixTaskView2 = $this.mView;
                if (ralnotixTaskView2 != null) {
                    // Uses set rather than add, so the cache keeps its size and order and only the
                    // matched slot takes the view's entry.
                    list.set(finalPos, ralnotixTaskView2.getTasks().get(pos$iv$iv));
                    RalnotixViewModel ralnotixViewModel = $this.vm;
                    if (ralnotixViewModel != null) {
                        TodayMoneyTaskModel model = ralnotixViewModel.taskModelLiveData.getValue();
                        // If the model has no value yet, datas is not assigned, but refresh below
                        // is still called.
                        if (model != null) {
                            model.datas = $this.taskList;
                        }
                        RalnotixViewModel ralnotixViewModel2 = $this.vm;
                        if (ralnotixViewModel2 != null) {
                            ralnotixViewModel2.refresh();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vm");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime. The declared
        // RuntimeException return is never produced; it only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }

    /**
     * Holds no members; a single instance is exposed through the companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
