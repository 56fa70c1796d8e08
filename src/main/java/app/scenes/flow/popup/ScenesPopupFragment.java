/*
 * Popup fragment that plays a three-step animation sequence and reports completion through a
 * callback supplied by its creator. Its view model comes lazily from the hosting activity's
 * ViewModelProvider, so it is scoped to the activity rather than to this fragment. setupPopup
 * tracks a show event, builds a StepSequence whose end and abort both run PopupFinishRunnable, and
 * launches it in the fragment's lifecycle scope. It also wires the close icon to the same
 * callback, with the icon's visibility following the scenes config. The callback can therefore be
 * invoked from both the close click and the sequence end.
 */
package app.scenes.flow.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import anim.StepHelper;

import app.databinding.OpenFragmentScenesCurrentBinding;
import app.scenes.flow.ScenesViewModel;
import app.scenes.flow.ViewModelFactory;
import app.analytics.core.event.EventTracker;
import app.router.core.ActivityRouter;

import base.sequence.StepSequence;
import base.ui.BaseBindingFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.PopupStepLambda;

public final class ScenesPopupFragment extends BaseBindingFragment {

    /**
     * Receives this fragment and a boolean; PopupFinishRunnable and CloseClickHandler both pass
     * the popup and true.
     */
    public final Function2<Fragment, Boolean, Unit> callback;
    public final Lazy viewModelLazy;

    public ScenesPopupFragment(Function2<? super Fragment, ? super Boolean, Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.callback = (Function2<Fragment, Boolean, Unit>) callback;

        // inlined ViewModelProvider(requireActivity(), factory).get(ScenesViewModel.class)
        final class ViewModelInitializer extends Lambda<ScenesViewModel> implements Function0<ScenesViewModel> {
            @Override
            public ScenesViewModel invoke() {
                // requireActivity throws when the fragment is not attached, so the first
                // getViewModel call must come after attachment.
                ViewModelStoreOwner owner = ScenesPopupFragment.this.requireActivity();
                ViewModelFactory factory = new ViewModelFactory();
                String canonicalName = ScenesViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<ScenesViewModel> modelClass = ScenesViewModel.class;
                // This key matches the default key that ViewModelProvider.get(Class) builds, so
                // the lookup returns the same instance a plain get on the activity would.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                ViewModel viewModel = new ViewModelProvider(owner, factory).get(key, modelClass);
                Intrinsics.checkNotNullExpressionValue(viewModel,
                        "ViewModelProvider(requir\u2026del::class.java\n        )");
                return (ScenesViewModel) viewModel;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // The initializer runs once, on the first getValue, and later calls return the cached view
        // model.
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void setupPopup() {
        EventTracker.track("B_popup_function_animation_show", getViewModel().getReportParams());

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        StepSequence sequence = new StepSequence(null);

        // End and abort share one runnable, so the callback receives true whether the sequence
        // completes or is aborted.
        sequence.endAction = sequence.abortAction = new PopupFinishRunnable(this);

        // Steps are added in index order 0, 1, 2, and each PopupStepLambda holds this fragment.
        StepHelper.addStep(this, sequence, new PopupStepLambda(0, this));
        StepHelper.addStep(this, sequence, new PopupStepLambda(1, this));
        StepHelper.addStep(this, sequence, new PopupStepLambda(2, this));

        // The launch is tied to the fragment's lifecycle scope, so the sequence coroutine is
        // cancelled when that lifecycle is destroyed.
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PlaySequenceBlock(sequence, null)
        );

        ImageView closeIv = ((OpenFragmentScenesCurrentBinding) getBinding()).currentCloseIv;
        Intrinsics.checkNotNullExpressionValue(closeIv, "binding.currentCloseIv");
        // The click handler is registered even when the icon is then hidden below.
        ActivityRouter.setOnSingleClick(
                closeIv,
                new CloseClickHandler(this)
        );

        // GONE, rather than INVISIBLE, also removes the icon from layout, and visibility is set
        // explicitly in both branches.
        if (!getViewModel().getScenesConfig().closeVisible) {
            View closeView = ((OpenFragmentScenesCurrentBinding) getBinding()).currentCloseIv;
            Intrinsics.checkNotNullExpressionValue(closeView, "binding.currentCloseIv");
            closeView.setVisibility(View.GONE);
        } else {
            View closeView = ((OpenFragmentScenesCurrentBinding) getBinding()).currentCloseIv;
            Intrinsics.checkNotNullExpressionValue(closeView, "binding.currentCloseIv");
            closeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The close event is tracked on every view destruction, whatever ended the popup.
        EventTracker.track("B_popup_close_click", getViewModel().getReportParams());
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the root view to the fragment framework.
        OpenFragmentScenesCurrentBinding binding = OpenFragmentScenesCurrentBinding.inflate(inflater, group, false);
        Intrinsics.checkNotNullExpressionValue(binding, "OpenFragmentScenesCurren\u2026flater, container, false)");
        return binding;
    }

    @Override
    public void onDismiss() {
    }

    public final ScenesViewModel getViewModel() {
        // Delegates to the lazy holder, and the cast matches the initializer's return type.
        return (ScenesViewModel) viewModelLazy.getValue();
    }
}
