/*
 * Runs the cool-down scene: the toolbar takes its title from the scene config, the temperature
 * LiveData feeds a text view, and a Lottie view plays start, end, task and hide animations through
 * CoolDownViewModel. playAnimation drives the steps loaded from the scene view model and switches
 * to the end animation after the last step. showTask adds a TaskFragment into task_layout before
 * its animation starts. Each animation call receives the caller's consumer, and setResultState
 * passes results on to resultCallback when one is set.
 */
package app.scenes.coolDown;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;

import app.lib.base.scene.fragment.BaseFragment;
import app.scenes.core.mvvm.base.SceneViewModel;
import com.app.core.util.Consumer;
import app.lib.common.function.TriConsumer;
import app.lib.scenes.databinding.ScenesBinding;
import app.lib.scenes.ui.ScenesFragment;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.CoolDownViewModelFactory;
import app.scene.task.TaskFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cool-down scene. It draws on two activity-scoped view models, CoolDownViewModel via
 * getViewModel() and CoolDownSceneViewModel via getSceneViewModel(), and shares both with other fragments of
 * the same activity.
 */
public final class CoolDownFragment extends ScenesFragment {
    /**
     * Set from outside; setResultState boxes its flag and hands it here, and while this is null,
     * results are dropped.
     */
    public Consumer<Boolean> resultCallback;
    /**
     * Holds the CoolDownSceneViewModel initializer; nothing is resolved until getSceneViewModel
     * first reads it.
     */
    public final Lazy viewModelLazy;
    public static final int DEFAULT_INDEX = 0;

    public CoolDownFragment() {
        // Resolves the activity-scoped CoolDownSceneViewModel on first access.
        final class SceneViewModelInitializer extends kotlin.jvm.internal.Lambda<CoolDownSceneViewModel>
                implements kotlin.jvm.functions.Function0<CoolDownSceneViewModel> {
            @Override
            public final CoolDownSceneViewModel invoke() {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the first getSceneViewModel call must come after attachment.
                FragmentActivity requireActivity = CoolDownFragment.this.requireActivity();
                ScenesFactory factory = new ScenesFactory();
                String canonicalName = CoolDownSceneViewModel.class.getCanonicalName();
                // getCanonicalName is null only for local or anonymous classes, which end at the
                // exception below.
                if (canonicalName != null) {
                    Class<CoolDownSceneViewModel> viewModelClass = CoolDownSceneViewModel.class;
                    // Uses the same key format as ViewModelProvider's default, e.g.
                    // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.scenes.coolDown.CoolDownSceneViewModel",
                    // so a provider lookup elsewhere gets this same instance.
                    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                    // With the activity as owner, the instance lives in the activity's
                    // ViewModelStore across configuration changes; ScenesFactory is used only when
                    // the key holds nothing yet.
                    ViewModel viewModel = new ViewModelProvider(requireActivity, factory).get(key, viewModelClass);
                    return (CoolDownSceneViewModel) viewModel;
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            public SceneViewModelInitializer() {
                // Arity 0 matches Function0, since invoke takes no arguments.
                super(0);
            }
        }
        // LazyKt.lazy defaults to synchronized mode, so the initializer runs at most once even if
        // first reads happen concurrently.
        this.viewModelLazy = LazyKt.lazy(new SceneViewModelInitializer());
    }

    public final CoolDownSceneViewModel getSceneViewModel() {
        // The cast holds because the initializer either returns a CoolDownSceneViewModel or
        // throws.
        return (CoolDownSceneViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int getLayoutResId() {
        return cn.zrandroidlc.yeuctssonar.jb.R.layout.scenes_fragment_cool_down;
    }

    @Override
    public void setupRecycler() {
        View view = ((ScenesBinding) getBinding()).headerLayout.headerLayout;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.headerLayout.headerLayout");
        Intrinsics.checkParameterIsNotNull(view, "receiver$0");
        // Makes the header background transparent so the scene behind it shows through.
        view.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((ScenesBinding) getBinding()).headerLayout.toolbar;
        // getViewModel is cast to CoolDownViewModel, so the title comes from that model's scene
        // config.
        toolbar.setTitle(((CoolDownViewModel) getViewModel()).getSceneConfig().title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                ComponentActivity activity = CoolDownFragment.this.getActivity();
                // getActivity returns null once the fragment is detached; a click then does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Bound to the view lifecycle owner, so updates stop and the observer is removed when the
        // fragment's view is destroyed.
        getSceneViewModel().temperature.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Integer temp = (Integer) o;
                BaseFragment fragment = CoolDownFragment.this;
                int defaultIndex = CoolDownFragment.DEFAULT_INDEX;
                TextView textView = ((ScenesBinding) fragment.getBinding()).coolDownTemperatureTv;
                Intrinsics.checkNotNullExpressionValue(textView, "mBinding.coolDownTemperatureTv");
                // Appends the Celsius sign, e.g. 36 becomes "36℃"; a null value would show as
                // "null℃".
                textView.setText(temp + "\u2103");
            }
        });
    }

    @Override
    public SceneViewModel obtainViewModel() {
        // Reuses the activity-scoped view model or creates and stores a new one.
        FragmentActivity requireActivity = requireActivity();
        // A new CoolDownViewModelFactory is made on each call. It only matters when no CoolDownViewModel is
        // stored yet.
        CoolDownViewModelFactory factory = new CoolDownViewModelFactory();
        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            Class<CoolDownViewModel> viewModelClass = CoolDownViewModel.class;
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel viewModel = new ViewModelProvider(requireActivity, factory).get(key, viewModelClass);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir…del::class.java\n        )");
            return (CoolDownViewModel) viewModel;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void playAnimation(final Consumer consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        CoolDownViewModel viewModel = (CoolDownViewModel) getViewModel();
        LottieAnimationView lottieAnimationView = ((ScenesBinding) getBinding()).coolDownLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.coolDownLottie");
        // The consumer goes to the start animation here and again to the end animation below, so
        // both may call it.
        viewModel.playAnimation(lottieAnimationView, consumer);
        ((CoolDownViewModel) getViewModel()).playSteps(getSceneViewModel().loadSteps(), new TriConsumer() {
            @Override
            public void accept(Object first, Object second, Object third) {
                Integer size = (Integer) first;
                Integer index = (Integer) second;
                Boolean result = (Boolean) third;
                // A null in any of the three values fails here, before the index check.
                Intrinsics.checkNotNullParameter(size, "size");
                Intrinsics.checkNotNullParameter(index, "index");
                Intrinsics.checkNotNullParameter(result, "result");
                // Ends the animation once the last step has been reached.
                if (Intrinsics.compare(index, size.intValue() - 1) >= 0) {
                    // With size 3, index 0 and 1 do nothing and index 2 starts the end animation;
                    // with size 0 the first call already starts it, since 0 >= -1.
                    BaseFragment fragment = CoolDownFragment.this;
                    int defaultIndex = CoolDownFragment.DEFAULT_INDEX;
                    CoolDownViewModel viewModel2 = (CoolDownViewModel) fragment.getViewModel();
                    LottieAnimationView lottieAnimationView2 = ((ScenesBinding) CoolDownFragment.this.getBinding()).coolDownLottie;
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "mBinding.coolDownLottie");
                    viewModel2.playEndAnimation(lottieAnimationView2, consumer);
                }
            }
        });
    }

    @Override
    public void showTask(Consumer consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        TextView textView = ((ScenesBinding) getBinding()).coolDownTemperatureTv;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.coolDownTemperatureTv");
        // i stays 0 and only feeds the tag check below.
        int i = 0;
        // The temperature stays shown until hideAnimation runs.
        textView.setVisibility(View.VISIBLE);
        getSceneViewModel().loadSteps();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // A new instance is built on each call, so isAdded is false for it and the add path runs.
        Fragment fragment = new TaskFragment();
        Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter("", "tag");
        Log.i("FragmentUtil", "show: fragment:" + fragment + " resId:2131298243");
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // Shows the task fragment if it is already added, otherwise adds it to the task layout.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else if (("".length() == 0 ? 1 : i) != 0) {
            transaction.add(cn.zrandroidlc.yeuctssonar.jb.R.id.task_layout, fragment, null);
        } else {
            transaction.add(cn.zrandroidlc.yeuctssonar.jb.R.id.task_layout, fragment, "");
        }
        // commit is applied asynchronously, and calling it after the activity has saved its state
        // throws IllegalStateException.
        transaction.commit();
        CoolDownViewModel viewModel = (CoolDownViewModel) getViewModel();
        LottieAnimationView lottieAnimationView = ((ScenesBinding) getBinding()).coolDownLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.coolDownLottie");
        // The task animation starts right after the commit, with the caller's consumer.
        viewModel.showTaskAnimation(lottieAnimationView, consumer);
    }

    @Override
    public void hideAnimation(Consumer consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        TextView textView = ((ScenesBinding) getBinding()).coolDownTemperatureTv;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.coolDownTemperatureTv");
        // The text also gives up its layout space.
        textView.setVisibility(View.GONE);
        CoolDownViewModel viewModel = (CoolDownViewModel) getViewModel();
        LottieAnimationView lottieAnimationView = ((ScenesBinding) getBinding()).coolDownLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.coolDownLottie");
        viewModel.hideAnimation(lottieAnimationView, consumer);
    }

    @Override
    public void setResultState(boolean z) {
        Consumer<Boolean> consumer = this.resultCallback;
        if (consumer != null) {
            consumer.accept(Boolean.valueOf(z));
        }
    }

    @Override
    public void onSceneStop() {
    }

    @Override
    public void onSceneRelease() {
        super.onSceneRelease();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
