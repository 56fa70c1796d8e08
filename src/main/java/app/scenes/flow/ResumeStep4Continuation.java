/*
 * Flow step that shows an after-ad dialog when one is configured. An empty afterAdKey in the
 * scenes entity's flow config makes it log and resume the continuation with true immediately.
 * Otherwise it reports an event and resolves the ad name from the key. If that ad is not cached in
 * the view model, it calls AfterAdBlock with true and shows nothing. A cached ad is shown in an
 * AdDialogFragment in the child fragment manager, with AdResultCallback and AdResultConsumer both
 * wired to the same AfterAdBlock, which holds this step and the continuation.
 */
package app.scenes.flow;

import androidx.fragment.app.FragmentManager;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import java.util.Objects;

import app.ads.ui.dialog.AdDialogFragment;

import common.AdNameResolver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResumeStep4Continuation extends Lambda<Unit>
        implements Function1<Continuation<? super Boolean>, Unit> {
    public final ScenesFragment fragment;

    @Override
    public Unit invoke(Continuation<? super Boolean> cont) {
        Intrinsics.checkNotNullParameter(cont, "cont");
        ScenesEntity entity = ScenesFragment.accessViewModel(this.fragment).scenesEntity;
        // scenesEntity is a late-initialized property, so reading it before it is set throws
        // instead of continuing with null.
        if (entity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scenesEntity");
            throw null;
        }
        // Any nonzero length counts as configured; a key of length 5, for example, goes to the
        // else branch, and only an empty key skips the step.
        if ((entity.flowConfig.afterAdKey.length() > 0 ? 1 : 0) == 0) {
            ScenesFragment.accessViewModel(this.fragment).logger().log("resumedContStep4: \u4e0d\u652f\u6301\u573a\u666f4");
            cont.resumeWith(Boolean.TRUE);
        } else {
            ScenesFragment.accessViewModel(this.fragment).reportEvent("B_pop_flow4");
            ScenesViewModel viewModel = ScenesFragment.accessViewModel(this.fragment);
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            AfterAdBlock block = new AfterAdBlock(this, cont);

            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(block, "block");
            // The entity is read again from the view model with the same uninitialized check, so
            // both reads need a set entity.
            ScenesEntity viewModelEntity = viewModel.scenesEntity;
            if (viewModelEntity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scenesEntity");
                throw null;
            }
            String adName = AdNameResolver.resolve(viewModelEntity.flowConfig.afterAdKey);
            viewModel.logger().log("showAfterAd: adName:" + adName);
            if (!viewModel.isAdCached(adName)) {
                viewModel.logger()
                        .log("showAfterAd: \u5e7f\u544a\u672a\u7f13\u5b58\u597d,\u4e0d\u52a0\u8f7d\u5c55\u793a");
                block.invoke(Boolean.TRUE);
            } else {
                // The dialog tag is the ad name prefixed with "AdDialogFragment#", which gives
                // each ad name its own tag in the child fragment manager.
                AdDialogFragment.Companion.newInstance(new AdDialogFragment.AdParams(adName, false, false, true), new AdResultCallback<>(viewModel, block))
                        .showForResult(childFragmentManager, "AdDialogFragment#" + adName)
                        .subscribe(new AdResultConsumer<>(block));
            }
        }
        return Unit.INSTANCE;
    }

    public ResumeStep4Continuation(ScenesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
