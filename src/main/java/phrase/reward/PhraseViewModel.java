package phrase.reward;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import core.module.phrase.ui.model.ItemChangedEvent;
import core.module.phrase.ui.model.RewardInfo;
import lib.vlog.VLog;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The idiom game: idioms with a hidden character, each solved once. Every fourth solved idiom
 * plays the reward video; watched to its end, it earns a reward (state 1); claimed at the server, it
 * is credited to the make-money balance (state 2).
 */
public class PhraseViewModel extends ViewModel {
    public final List<String> idioms = new ArrayList<>();
    public final List<Boolean> solved = new ArrayList<>();
    public final MutableLiveData<Integer> solvedCount = new MutableLiveData<>(0);
    public final MutableLiveData<ItemChangedEvent> itemChanged = new MutableLiveData<>();
    public final MutableLiveData<Integer> rewardState = new MutableLiveData<>();
    public final RewardHandler rewardHandler = new RewardHandler();
    public RewardInfo pendingReward;
    private final PhraseRepository repo = new PhraseRepository();

    public PhraseRepository getRepo() {
        return repo;
    }

    public void setIdioms(List<String> words) {
        if (idioms.isEmpty()) {
            for (String word : words) {
                idioms.add(word);
                solved.add(false);
            }
        }
    }

    public void solve(int position) {
        if (solved.get(position)) {
            return;
        }
        solved.set(position, true);
        itemChanged.setValue(new ItemChangedEvent(position));
        int count = solvedCount.getValue() + 1;
        solvedCount.setValue(count);
    }

    /** The reward video was watched to its end: its reward is offered. */
    public void offerReward() {
        RalnotixStrategy strategy = RalnotixStrategy.getInstance();
        pendingReward = new RewardInfo("phrase-" + solvedCount.getValue(), RalnotixStrategy.nextAwardMoney(strategy, false, 1));
        rewardState.setValue(1);
    }

    /** Claims the pending reward off the main thread; a failed claim offers it again. */
    public void receiveReward() {
        RewardInfo reward = pendingReward;
        pendingReward = null;
        if (reward != null) {
            CoroutineExceptionHandler failed = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
                VLog.scoped("PhraseViewModel").warn("reward " + reward.rewardId + " not received: " + error);
                new Handler(Looper.getMainLooper()).post(() -> {
                    pendingReward = reward;
                    rewardState.setValue(1);
                });
                return Unit.INSTANCE;
            });
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO().plus(failed), CoroutineStart.DEFAULT,
                    new ReceiveRewardCoroutine(this, reward, null));
        }
    }

    /** Credits a claimed reward on the main thread. */
    public final class RewardHandler {
        public void onReceived(RewardInfo reward) {
            new Handler(Looper.getMainLooper()).post(() -> {
                RalnotixStrategy.getInstance().addMoney(reward.money);
                rewardState.setValue(2);
            });
        }
    }
}
