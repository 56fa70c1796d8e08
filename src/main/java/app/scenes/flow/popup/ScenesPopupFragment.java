package app.scenes.flow.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import anim.StepHelper;

import app.databinding.OpenFragmentScenesCurrentBinding;
import app.scenes.flow.ScenesViewModel;
import app.scenes.flow.ViewModelFactory;
import app.util.ViewClickUtil;

import base.sequence.StepSequence;
import base.ui.BaseBindingFragment;

import common.EventReporter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import outline.StringOutline;

import unnamed.PopupStepLambda;

/**
 * Popup that plays three animation steps and reports to callback when it finishes.
 */
public final class ScenesPopupFragment extends BaseBindingFragment {

    /**
     * Receives the popup itself and a boolean. The close click, the sequence end and the sequence
     * abort all pass TRUE.
     */
    public final Function2<Fragment, Boolean, Unit> callback;
    public final Lazy viewModelLazy;

    public ScenesPopupFragment(Function2<? super Fragment, ? super Boolean, Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Unchecked cast. The callback is invoked only with a Fragment and a Boolean, which the
        // wildcard type accepts.
        this.callback = (Function2<Fragment, Boolean, Unit>) callback;

        // inlined ViewModelProvider(requireActivity(), factory).get(ScenesViewModel.class)
        final class ViewModelInitializer extends Lambda implements Function0<ScenesViewModel> {
            @Override
            public ScenesViewModel invoke() {
                // The view model is scoped to the activity, so it is shared with other fragments
                // of that activity under the same key. requireActivity throws
                // IllegalStateException before attach.
                ViewModelStoreOwner owner = ScenesPopupFragment.this.requireActivity();
                ViewModelFactory factory = new ViewModelFactory();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                String canonicalName = ScenesViewModel.class.getCanonicalName();
                // getCanonicalName returns null for local and anonymous classes.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<ScenesViewModel> modelClass = ScenesViewModel.class;
                // For example, this gives
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.scenes.flow.ScenesViewModel".
                String key = StringOutline.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                        canonicalName);
                ViewModel viewModel = viewModelStore.mMap.get(key);
                // An existing instance is reused. A requery factory is told about the reuse.
                if (modelClass.isInstance(viewModel)) {
                    if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
                    }
                } else {
                    viewModel = (Object) factory instanceof ViewModelProvider.KeyedFactory
                            ? ((ViewModelProvider.KeyedFactory) (Object) factory).create(key, ScenesViewModel.class) : factory.create(ScenesViewModel.class);
                    // The new instance replaces any earlier value under the key, and o0ooooo is
                    // called on the one it displaces.
                    ViewModel previous = viewModelStore.mMap.put(key, viewModel);
                    if (previous != null) {
                        previous.o0ooooo();
                    }
                }
                Intrinsics.checkNotNullExpressionValue(viewModel,
                        "ViewModelProvider(requir\u2026del::class.java\n        )");
                return (ScenesViewModel) viewModel;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // The initializer runs through viewModelLazy. getViewModel must not be reached before the
        // fragment is attached, because requireActivity would throw.
        viewModelLazy = ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.o0O0O0O0(new ViewModelInitializer());
    }

    @Override
    public void setupPopup() {
        EventReporter.report("B_popup_function_animation_show", getViewModel().getReportParams());

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        StepSequence sequence = new StepSequence(null);

        // End and abort share one runnable, so either outcome reports TRUE.
        sequence.endAction = sequence.abortAction = new PopupFinishRunnable(this);

        // Indices 0, 1 and 2 are added in this order.
        StepHelper.addStep(this, sequence, new PopupStepLambda(0, this));
        StepHelper.addStep(this, sequence, new PopupStepLambda(1, this));
        StepHelper.addStep(this, sequence, new PopupStepLambda(2, this));

        // The sequence runs in the lifecycle scope, which is cancelled when the fragment's
        // lifecycle is destroyed.
        ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.oo00O0oo(
                scope,
                null, null,
                new PlaySequenceBlock(sequence, null),
                3, null
        );

        ImageView closeIv = ((OpenFragmentScenesCurrentBinding) getBinding()).currentCloseIv;
        Intrinsics.checkNotNullExpressionValue(closeIv, "binding.currentCloseIv");
        // The handler is attached even when the icon is hidden below.
        ViewClickUtil.setOnClick(
                closeIv,
                new CloseClickHandler(this)
        );

        // closeVisible false sets GONE (8), and true sets VISIBLE (0).
        if (!getViewModel().getScenesConfig().closeVisible) {
            View closeView = ((OpenFragmentScenesCurrentBinding) getBinding()).currentCloseIv;
            Intrinsics.checkNotNullExpressionValue(closeView, "binding.currentCloseIv");
            closeView.setVisibility(8);
        } else {
            View closeView = ((OpenFragmentScenesCurrentBinding) getBinding()).currentCloseIv;
            Intrinsics.checkNotNullExpressionValue(closeView, "binding.currentCloseIv");
            closeView.setVisibility(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reported on every view destruction, not only after a close click.
        EventReporter.report("B_popup_close_click", getViewModel().getReportParams());
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // the unused reads below keep the class initialization of the inlined inflate
        int bindingInit = OpenFragmentScenesCurrentBinding.initTrigger;
        DataBindingComponent defaultComponent = DataBindingUtil.sDefaultComponent;
        // attachToParent is false, so group supplies layout parameters but the view is not added
        // to it.
        OpenFragmentScenesCurrentBinding binding = (OpenFragmentScenesCurrentBinding) ViewDataBinding.inflateInternal(inflater,
                cn.zrandroidlc.yeuctssonar.jb.R.layout.open_fragment_scenes_current, group, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "OpenFragmentScenesCurren\u2026flater, container, false)");
        return binding;
    }

    @Override
    public void onDismiss() {
    }

    public final ScenesViewModel getViewModel() {
        return (ScenesViewModel) viewModelLazy.getValue();
    }
}
