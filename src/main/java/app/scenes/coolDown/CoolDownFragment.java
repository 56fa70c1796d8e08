package app.scenes.coolDown;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import app.lib.base.scene.fragment.BaseFragment;
import app.lib.base.scene.fragment.SceneViewModel;
import app.lib.common.function.Consumer;
import app.lib.common.function.TriConsumer;
import app.lib.scenes.databinding.ScenesBinding;
import app.lib.scenes.ui.ScenesFragment;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.FeedConfig;
import app.scene.task.TaskFragment;
import app.support.text.util.Strings;

import kit.common.lang.lazy.LazyProvider;

import oOO0o0oo.o0oo0Oo.o00000O_2;
import oOO0o0oo.o0oo0Oo.o0o000oO_2;
import oOO0o0oo.o0oo0Oo.oO000_2;
import oOO0o0oo.o0oo0Oo.oOO000o0_2;
import oOO0o0oo.o0oo0Oo.oo000Ooo_2;
import oOO0o0oo.ooO0o0o0.ooOOOO.oOO0o0oo_2;

import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

/**
 * Cool-down scene. It draws on two activity-scoped view models, CoolDownViewModel via
 * getViewModel() and GdtContext via getSceneViewModel(), and shares both with other fragments of
 * the same activity.
 */
public final class CoolDownFragment extends ScenesFragment {
    /**
     * May stay null; setResultState then drops the result.
     */
    public Consumer<Boolean> resultCallback;
    public final oo0ooO.O00Oo0O viewModelLazy;
    public static final int DEFAULT_INDEX = 0;

    public CoolDownFragment() {
        // Resolves the activity-scoped GdtContext on first access.
        final class SceneViewModelInitializer extends oo0ooO.ooOOooO.ooOOOO.o00ooo0
                implements oo0ooO.ooOOooO.O00Oo0O.o0000oo<GdtContext> {
            @Override
            public final GdtContext invoke() {
                // requireActivity() throws IllegalStateException while detached, so the first
                // getSceneViewModel() call must come after attach.
                o00000O_2 requireActivity = CoolDownFragment.this.requireActivity();
                ScenesFactory factory = new ScenesFactory();
                oo000Ooo_2 viewModelStore = requireActivity.getViewModelStore();
                // getCanonicalName() is null for local and anonymous classes, which leads to the
                // exception at the end.
                String canonicalName = GdtContext.class.getCanonicalName();
                if (canonicalName != null) {
                    Class<GdtContext> viewModelClass = GdtContext.class;
                    // Uses the same key format as ViewModelProvider's default, e.g.
                    // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.scenes.coolDown.GdtContext",
                    // so a provider lookup elsewhere gets this same instance.
                    String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                    oOO000o0_2 viewModel = viewModelStore.o0000oo.get(key);
                    // An existing GdtContext under the key is reused rather than rebuilt.
                    if (viewModelClass.isInstance(viewModel)) {
                        if ((Object) factory instanceof o0o000oO_2.o0ooooo_2) {
                            ((o0o000oO_2.o0ooooo_2) (Object) factory).O00Oo0O(viewModel);
                        }
                    } else {
                        if ((Object) factory instanceof o0o000oO_2.ooOOOO) {
                            viewModel = ((o0o000oO_2.ooOOOO) (Object) factory).ooOOOO(key, GdtContext.class);
                        } else {
                            viewModel = factory.o0000oo(GdtContext.class);
                        }
                        // An entry of another type under the key is replaced, and the displaced
                        // one gets o0ooooo() before it is dropped.
                        oOO000o0_2 previousViewModel = viewModelStore.o0000oo.put(key, viewModel);
                        if (previousViewModel != null) {
                            previousViewModel.o0ooooo();
                        }
                    }
                    return (GdtContext) viewModel;
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            public SceneViewModelInitializer() {
                super(0);
            }
        }
        // Resolution is deferred because the activity is not attached while the constructor runs.
        this.viewModelLazy = LazyProvider.of(new SceneViewModelInitializer());
    }

    public final GdtContext getSceneViewModel() {
        return (GdtContext) this.viewModelLazy.getValue();
    }

    @Override
    public int getLayoutResId() {
        return cn.zrandroidlc.yeuctssonar.jb.R.layout.scenes_fragment_cool_down;
    }

    @Override
    public void setupRecycler() {
        View view = ((ScenesBinding) getBinding()).headerLayout.headerLayout;
        oOoOo0O0.o0OoOoO0(view, "mBinding.headerLayout.headerLayout");
        oOoOo0O0.oO0OO0O(view, "receiver$0");
        // Makes the header transparent so the background behind it shows through.
        view.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((ScenesBinding) getBinding()).headerLayout.toolbar;
        toolbar.setTitle(((CoolDownViewModel) getViewModel()).getSceneConfig().title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // getActivity() is null once detached, and the click is then ignored.
                ComponentActivity activity = CoolDownFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Registered with getViewLifecycleOwner(), which throws before the view exists, so this
        // must run after view creation.
        getSceneViewModel().temperature.oO0OO0O(getViewLifecycleOwner(), new oO000_2() {
            @Override
            public void o0OoOoO0(Object o) {
                Integer temp = (Integer) o;
                BaseFragment fragment = CoolDownFragment.this;
                int defaultIndex = CoolDownFragment.DEFAULT_INDEX;
                TextView textView = ((ScenesBinding) fragment.getBinding()).coolDownTemperatureTv;
                oOoOo0O0.o0OoOoO0(textView, "mBinding.coolDownTemperatureTv");
                // Appends the degree Celsius sign, so 25 shows as "25℃" and a null value shows as
                // "null℃".
                textView.setText(temp + "\u2103");
            }
        });
    }

    @Override
    public SceneViewModel obtainViewModel() {
        // Reuses the activity-scoped view model or creates and stores a new one.
        o00000O_2 requireActivity = requireActivity();
        // A new FeedConfig is made on each call. It only matters when no CoolDownViewModel is
        // stored yet.
        FeedConfig factory = new FeedConfig();
        oo000Ooo_2 viewModelStore = requireActivity.getViewModelStore();
        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            Class<CoolDownViewModel> viewModelClass = CoolDownViewModel.class;
            String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            oOO000o0_2 viewModel = viewModelStore.o0000oo.get(key);
            if (viewModelClass.isInstance(viewModel)) {
                if ((Object) factory instanceof o0o000oO_2.o0ooooo_2) {
                    ((o0o000oO_2.o0ooooo_2) (Object) factory).O00Oo0O(viewModel);
                }
            } else {
                if ((Object) factory instanceof o0o000oO_2.ooOOOO) {
                    viewModel = ((o0o000oO_2.ooOOOO) (Object) factory).ooOOOO(key, CoolDownViewModel.class);
                } else {
                    viewModel = factory.o0000oo(CoolDownViewModel.class);
                }
                // Replacement follows the same rule as on the GdtContext path above.
                oOO000o0_2 previousViewModel = viewModelStore.o0000oo.put(key, viewModel);
                if (previousViewModel != null) {
                    previousViewModel.o0ooooo();
                }
            }
            oOoOo0O0.o0OoOoO0(viewModel, "ViewModelProvider(requir…del::class.java\n        )");
            return (CoolDownViewModel) viewModel;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void playAnimation(final Consumer consumer) {
        oOoOo0O0.o0ooooo(consumer, "consumer");
        CoolDownViewModel viewModel = (CoolDownViewModel) getViewModel();
        LottieAnimationView lottieAnimationView = ((ScenesBinding) getBinding()).coolDownLottie;
        oOoOo0O0.o0OoOoO0(lottieAnimationView, "mBinding.coolDownLottie");
        // The main animation and the step sequence start in the same call. The consumer is shared
        // by the start and end animations.
        viewModel.playAnimation(lottieAnimationView, consumer);
        ((CoolDownViewModel) getViewModel()).playSteps(getSceneViewModel().loadSteps(), new TriConsumer() {
            @Override
            public void accept(Object first, Object second, Object third) {
                Integer size = (Integer) first;
                Integer index = (Integer) second;
                Boolean result = (Boolean) third;
                oOoOo0O0.o0ooooo(size, "size");
                oOoOo0O0.o0ooooo(index, "index");
                oOoOo0O0.o0ooooo(result, "result");
                // Ends the animation once the last step has been reached.
                if (oOoOo0O0.O00ooo0O(index, size.intValue() - 1) >= 0) {
                    BaseFragment fragment = CoolDownFragment.this;
                    int defaultIndex = CoolDownFragment.DEFAULT_INDEX;
                    CoolDownViewModel viewModel2 = (CoolDownViewModel) fragment.getViewModel();
                    LottieAnimationView lottieAnimationView2 = ((ScenesBinding) CoolDownFragment.this.getBinding()).coolDownLottie;
                    oOoOo0O0.o0OoOoO0(lottieAnimationView2, "mBinding.coolDownLottie");
                    viewModel2.playEndAnimation(lottieAnimationView2, consumer);
                }
            }
        });
    }

    @Override
    public void showTask(Consumer consumer) {
        oOoOo0O0.o0ooooo(consumer, "consumer");
        TextView textView = ((ScenesBinding) getBinding()).coolDownTemperatureTv;
        oOoOo0O0.o0OoOoO0(textView, "mBinding.coolDownTemperatureTv");
        int i = 0;
        // 0 is View.VISIBLE, and the temperature stays shown until hideAnimation runs.
        textView.setVisibility(0);
        getSceneViewModel().loadSteps();
        oOO0o0oo_2 childFragmentManager = getChildFragmentManager();
        oOoOo0O0.o0OoOoO0(childFragmentManager, "childFragmentManager");
        Fragment fragment = new TaskFragment();
        oOoOo0O0.o0ooooo(childFragmentManager, "fragmentManager");
        oOoOo0O0.o0ooooo(fragment, "fragment");
        oOoOo0O0.o0ooooo("", "tag");
        Log.i("FragmentUtil", "show: fragment:" + fragment + " resId:2131298243");
        oOO0o0oo.ooO0o0o0.ooOOOO.o0000oo transaction = new oOO0o0oo.ooO0o0o0.ooOOOO.o0000oo(childFragmentManager);
        oOoOo0O0.o0OoOoO0(transaction, "fragmentManager.beginTransaction()");
        // Shows the task fragment if it is already added, otherwise adds it to the task layout.
        if (fragment.isAdded()) {
            transaction.oO00ooo0(fragment);
        } else if (("".length() == 0 ? 1 : i) != 0) {
            transaction.o0oooo0O(cn.zrandroidlc.yeuctssonar.jb.R.id.task_layout, fragment, null);
        } else {
            transaction.o0oooo0O(cn.zrandroidlc.yeuctssonar.jb.R.id.task_layout, fragment, "");
        }
        transaction.o0ooooo();
        CoolDownViewModel viewModel = (CoolDownViewModel) getViewModel();
        LottieAnimationView lottieAnimationView = ((ScenesBinding) getBinding()).coolDownLottie;
        oOoOo0O0.o0OoOoO0(lottieAnimationView, "mBinding.coolDownLottie");
        // The task animation starts only after the fragment transaction is issued, using the
        // caller's consumer.
        viewModel.showTaskAnimation(lottieAnimationView, consumer);
    }

    @Override
    public void hideAnimation(Consumer consumer) {
        oOoOo0O0.o0ooooo(consumer, "consumer");
        TextView textView = ((ScenesBinding) getBinding()).coolDownTemperatureTv;
        oOoOo0O0.o0OoOoO0(textView, "mBinding.coolDownTemperatureTv");
        // 8 is View.GONE, so the text also gives up its layout space.
        textView.setVisibility(8);
        CoolDownViewModel viewModel = (CoolDownViewModel) getViewModel();
        LottieAnimationView lottieAnimationView = ((ScenesBinding) getBinding()).coolDownLottie;
        oOoOo0O0.o0OoOoO0(lottieAnimationView, "mBinding.coolDownLottie");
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
