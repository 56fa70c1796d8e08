/*
 * Coroutine body that reports a received reward to the repository API by its rewardId and then
 * passes the same RewardInfo to the view model's reward handler. create copies the captured view
 * model and reward into a fresh instance bound to the given continuation. Both invoke and
 * invokeSuspend run the two calls in the same order. invokeSuspend first rethrows any failure
 * passed in as its result.
 */
package phrase.reward;

import core.module.phrase.ui.model.RewardInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

@DebugMetadata(c = "com.mc.cpyr.module_phrase.ui.PhraseViewModel$receiveReward$1", f = "PhraseViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReceiveRewardCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PhraseViewModel viewModel;
    public final RewardInfo reward;

    public ReceiveRewardCoroutine(PhraseViewModel phraseViewModel, RewardInfo rewardInfo, Continuation continuation) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, continuation);
        this.viewModel = phraseViewModel;
        this.reward = rewardInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A fresh instance is built each time, and the scope argument obj is not used.
        return (Continuation<Unit>) (Continuation) new ReceiveRewardCoroutine(this.viewModel, this.reward, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        PhraseViewModel viewModel = this.viewModel;
        RewardInfo reward = this.reward;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        // Unit is not a failed Result, so this never throws and the API call always runs.
        ResultKt.throwOnFailure(unit);
        viewModel.getRepo().getApi().receiveReward(reward.rewardId);
        viewModel.rewardHandler.onReceived(reward);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The API call comes first, so the handler is notified only if receiveReward returns
        // without throwing.
        this.viewModel.getRepo().getApi().receiveReward(this.reward.rewardId);
        this.viewModel.rewardHandler.onReceived(this.reward);
        return Unit.INSTANCE;
    }
}
