/*
 * Holds the make-money home's state as LiveData: the stage entity from RalnotixStrategy, a sign-in
 * model seeded from that entity, and today's task model loaded from CacheRepository. refresh
 * republishes the task model and saves it on an IO thread. The save's result goes to
 * SaveSuccessConsumer or SaveErrorConsumer, and its disposable is kept until the model is cleared.
 */
package app.ralnotix.base.data.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.viewmodel.BaseViewModel;
import app.ralnotix.base.component.cache.CacheRepository;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.ralnotix.core.data.model.SignInModel;
import app.task.model.RalnotixEntity;
import app.task.model.TodayMoneyTaskModel;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The make-money home's data: the stage entity and its events, the tip text, today's tasks and
 * sign-in.
 */
public class RalnotixViewModel extends BaseViewModel {
    public static final String KEY_TASKS = "ralnotix:task:db";

    public final MutableLiveData<String> tipText = new MutableLiveData<>();
    /**
     * Field initializers run in textual order, so stageData holds the entity before signInLiveData
     * reads its isSignIn.
     */
    public final MutableLiveData<RalnotixEntity> stageData =
            new MutableLiveData<>(RalnotixStrategy.getInstance().getEntity());
    /**
     * Exposed only as LiveData, so outside code can observe these events but not post to them.
     */
    public final LiveData<Integer> stageCompleteEvent = new MutableLiveData<>();
    public final LiveData<Integer> stageIncompleteEvent = new MutableLiveData<>();
    public final EntityState entityState = new EntityState();
    public final MutableLiveData<SignInModel> signInLiveData =
            new MutableLiveData<>(new SignInModel(stageData.getValue().isSignIn));
    /**
     * loadTasks runs once, when the view model is built; the cache is not read again afterward.
     */
    public final MutableLiveData<TodayMoneyTaskModel> taskModelLiveData = new MutableLiveData<>(loadTasks());
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Today's tasks: the cached list, or a new one when there is none or it is from another day. */
    private static TodayMoneyTaskModel loadTasks() {
        TodayMoneyTaskModel model = CacheRepository.INSTANCE.getData(KEY_TASKS, TodayMoneyTaskModel.class);
        // A null read (first run, or nothing saved) and an expired model both give a fresh model,
        // reset before use.
        if (model == null || model.isExpired()) {
            model = new TodayMoneyTaskModel(null);
            model.reset();
        }
        return model;
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /** Republishes today's tasks and saves them. */
    public void refresh() {
        TodayMoneyTaskModel model = taskModelLiveData.getValue();
        // setValue notifies observers even when given the same object, so in-place edits to the
        // task model reach the screen; it must be called on the main thread.
        taskModelLiveData.setValue(model);
        // The model is turned into JSON immediately, so the save stores the model as it is now,
        // even if it is edited before the IO work runs.
        addDisposable(CacheRepository.INSTANCE.saveData(KEY_TASKS, model).subscribe(
                new SaveSuccessConsumer<>(this), new SaveErrorConsumer<>(this)));
    }

    @Override
    protected void onCleared() {
        // Disposing cancels any save still running, so neither consumer runs against a cleared
        // view model.
        disposables.dispose();
        super.onCleared();
    }

    /** The stage entity being shown. */
    public final class EntityState {
        public RalnotixEntity current() {
            return stageData.getValue();
        }
    }
}
