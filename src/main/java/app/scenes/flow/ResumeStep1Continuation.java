/*
 * Flow step that decides whether to show the summary popup. It refreshes scenes in the view model,
 * and when scene 1 is not supported it logs and resumes the continuation with true at once.
 * Otherwise it reports two events and shows the summary through SummaryLauncher in the fragment's
 * child fragment manager. Only emissions passing PositiveButtonFilter reach SummaryResultHandler,
 * which holds the continuation. The continuation is therefore resumed either synchronously or
 * later from the observable.
 */
package app.scenes.flow;

import androidx.fragment.app.FragmentManager;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import app.scenes.flow.popup.SummaryLauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

import unnamed.PositiveButtonFilter;

public final class ResumeStep1Continuation extends Lambda<Unit>
        implements Function1<Continuation<? super Boolean>, Unit> {
    public final ScenesFragment fragment;

    @Override
    public Unit invoke(Continuation<? super Boolean> cont) {
        Intrinsics.checkNotNullParameter(cont, "cont");
        ScenesFragment.accessViewModel(this.fragment).refreshScenes();
        if (!ScenesFragment.accessViewModel(this.fragment).supportsScene1()) {
            ScenesFragment.accessViewModel(this.fragment).logger()
                    .log("resumedContStep1: \u4e0d\u652f\u6301\u573a\u666f1_1");
            cont.resumeWith(Boolean.TRUE);
        } else {
            ScenesFragment.accessViewModel(this.fragment).reportEvent("B_pop_flow1");
            ScenesFragment.accessViewModel(this.fragment).reportEvent("B_pop_flow1_1");
            SummaryLauncher launcher = SummaryLauncher.getInstance();
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // The popup is placed into the container_layout view id under the tag "pc-sum", and
            // the returned observable emits integer button results.
            Observable<Integer> summary = launcher.show(
                    childFragmentManager,
                    cn.zrandroidlc.yeuctssonar.jb.R.id.container_layout,
                    "pc-sum"
            );
            // only positive button results continue the flow
            PositiveButtonFilter positiveFilter = PositiveButtonFilter.INSTANCE;
            Observable<Integer> filtered = summary.filter(
                    positiveFilter);
            Intrinsics.checkNotNullExpressionValue(filtered,
                    "ScenesSummaryFragment.ne\u2026terface.BUTTON_POSITIVE }");
            // If no emission passes the filter, nothing here resumes the continuation, and the
            // awaiting step stays suspended.
            filtered.subscribe(new SummaryResultHandler(cont)::invoke);
        }
        return Unit.INSTANCE;
    }

    public ResumeStep1Continuation(ScenesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
