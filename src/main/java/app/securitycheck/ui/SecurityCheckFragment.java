/*
 * Drives a security-check scene screen: it sets up the header, runs the check items through the
 * scene view model, and plays Lottie animations for the start, checking, finish and result phases.
 * Two view models cooperate. The scene one from createViewModel is scoped to the activity and owns
 * the animations and scene info. The security one is created lazily for this fragment and supplies
 * the check items plus live percent and risk-count data. Observers registered in observeData
 * render the percent and count, and showResult copies the latest count into the scene description.
 */
package app.securitycheck.ui;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Arrays;
import java.util.Locale;

import com.app.core.util.Consumer;
import app.databinding.SecurityCheckBinding;
import app.scene.task.TaskFragment;
import app.scenes.BaseSceneFragment;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.CoolDownViewModelFactory;
import app.scenes.core.mvvm.base.SceneViewModel;
import cn.zrandroidlc.yeuctssonar.jb.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * 安全检测体检Fragment
 *
 */
public final class SecurityCheckFragment extends BaseSceneFragment {

    /**
     * Receives the running state forwarded by setCheckRunning; while it is null those updates are
     * dropped.
     */
    public Consumer<Boolean> pendingCallback;
    /**
     * Evaluated on the first getValue, so the security view model is built only when
     * getSecurityViewModel is first called and is reused afterwards.
     */
    public final Lazy viewModelLazy;
    public static final int DEFAULT_INDEX = 0;

    public SecurityCheckFragment() {
        viewModelLazy = LazyKt.lazy(
                new Function0<SecurityCheckViewModel>() {
                    @Override
                    public SecurityCheckViewModel invoke() {
                        // Scoped to this fragment, so the security view model lives with the
                        // fragment's view model store rather than the activity's.
                        ViewModelStoreOwner owner = SecurityCheckFragment.this;
                        SecurityCheckViewModelFactory factory = new SecurityCheckViewModelFactory();

                        String canonicalName = SecurityCheckViewModel.class.getCanonicalName();
                        if (canonicalName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        } else {
                            // Reuse the stored view model, or create and store a new one
                            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                            ViewModel viewModel = new ViewModelProvider(owner, factory).get(key, SecurityCheckViewModel.class);

                            return (SecurityCheckViewModel) viewModel;
                        }
                    }
                }
        );
    }

    @Override
    public int getLayoutResId() {
        return R.layout.scenes_fragment_security_check;
    }

    @Override
    public SceneViewModel createViewModel() {
        // Scoped to the activity, so fragments of the same activity that use this key share one
        // scene view model, unlike the fragment-scoped security view model.
        ViewModelStoreOwner activity = requireActivity();
        CoolDownViewModelFactory factory = new CoolDownViewModelFactory();

        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Reuse the stored view model, or create and store a new one
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = new ViewModelProvider(activity, factory).get(key, CoolDownViewModel.class);

        return (CoolDownViewModel) viewModel;
    }

    @Override
    public void initHeader() {
        ((SecurityCheckBinding) this.getBinding()).headerLayout.headerLayout.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((SecurityCheckBinding) getBinding()).headerLayout.toolbar;
        // The title comes from the scene info held by the shared scene view model.
        toolbar.setTitle(((CoolDownViewModel) getSceneViewModel()).getSceneInfo().title);
        // The navigation icon hands off to the activity's back handling; the null check covers a
        // click that arrives after the fragment is detached.
        toolbar.setNavigationOnClickListener(view -> {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }

        });
    }


    @Override
    public void bindAnimation(Consumer consumer) {
        CoolDownViewModel sceneViewModel = (CoolDownViewModel) this.getSceneViewModel();
        // The start animation and the run over the check items are launched one after the other,
        // and the items come from a startCheck call on the security view model.
        sceneViewModel.playStartAnimation(((SecurityCheckBinding) getBinding()).securityCheckLottie, consumer);
        ((CoolDownViewModel) getSceneViewModel()).runCheckItems(getSecurityViewModel().startCheck(), (size, index, value) ->
                {
                    // The finish animation starts once the reported index reaches the last
                    // position, e.g. with size 5 it fires at index 4; the same consumer goes to
                    // both the start and finish animations.
                    if ((Integer) index >= (Integer) size - 1) {
                        ((CoolDownViewModel) getSceneViewModel()).playFinishAnimation(((SecurityCheckBinding) getBinding()).securityCheckLottie, consumer);
                    }
        });
    }

    @Override
    public void observeData() {
        super.observeData();
        // Observers are bound to the view lifecycle owner, so updates stop once the fragment's
        // view is destroyed.
        getSecurityViewModel().mPercentLiveData.observe(getViewLifecycleOwner(), (percent) -> {
            // %1.0f rounds to a whole number, e.g. 42.6 becomes "43" and the text "43%"; only the
            // number part is enlarged below, and the percent sign keeps the view's size.
            String formatted = String.format(Locale.getDefault(), "%1.0f", Arrays.copyOf(new Object[]{percent}, 1));
            TextView percentTv = ((SecurityCheckBinding) this.getBinding()).securityCheckPercentTv;
            String content = formatted + "%";
            String[] keys = new String[]{formatted};
            String[] keyList = Arrays.copyOf(keys, 1);
            SpannableString spannable = new SpannableString(content);
            // Enlarge each key found in the text, stopping at the first one that is missing
            for (String key : keyList) {
                if (key != null) {
                    int start = StringsKt.indexOf(content, key, 0, false);
                    if (start < 0) {
                        break;
                    }
                    int end = key.length() + start;
                    // With dip set to true, 36 means 36 density-independent pixels; flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                    // enlarged.
                    spannable.setSpan(new AbsoluteSizeSpan(36, true), start, end, 33);
                }
            }
            percentTv.setText(spannable);
        });
        getSecurityViewModel().mExceptionCountLiveData.observe(getViewLifecycleOwner(), (counts) -> {
            TextView countTv = ((SecurityCheckBinding) this.getBinding()).securityCheckCountTv;
            // Each posted count replaces the whole count text with the fixed risk message.
            countTv.setText("发现" + counts + "处风险");
        });
    }

    @Override
    public void showFragment(Consumer consumer) {
        SecurityCheckViewModel mSecurityModel = getSecurityViewModel();
        // The check is started before the task fragment is attached and before the checking
        // animation begins.
        mSecurityModel.startCheck();
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        // A new task fragment instance is created on each call and placed into the task_layout
        // container by the transaction below.
        TaskFragment fragment = new TaskFragment();
        Log.i("FragmentUtil", "show: fragment:" + fragment + " resId:2131298243");
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // An already added fragment is shown again, otherwise it is put into the task layout
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else if ("".length() == 0) {
            transaction.add(R.id.task_layout, fragment, null);
        } else {
            transaction.add(R.id.task_layout, fragment, "");
        }
        // commit schedules the transaction rather than running it at once, so the fragment is
        // attached after this method has already moved on to the animation.
        transaction.commit();

        CoolDownViewModel sceneViewModel = (CoolDownViewModel) getSceneViewModel();
        LottieAnimationView lottie = ((SecurityCheckBinding) this.getBinding()).securityCheckLottie;
        sceneViewModel.playCheckingAnimation(lottie, consumer);
    }

    @Override
    public void showResult(Consumer consumer) {
        // Reads the last posted risk count; before any count is posted the value is null and is
        // treated as zero.
        Integer counts = getSecurityViewModel().mExceptionCountLiveData.getValue();
        if (counts == null) {
            counts = 0;
        }
        int count = counts;
        ((CoolDownViewModel) getSceneViewModel()).getSceneInfo().setDescription("发现" + count + "处风险");

        CoolDownViewModel sceneViewModel = (CoolDownViewModel) getSceneViewModel();
        LottieAnimationView lottie = ((SecurityCheckBinding) this.getBinding()).securityCheckLottie;
        sceneViewModel.playResultAnimation(lottie, consumer);
    }

    @Override
    public void onStartCheck() {
        super.onStartCheck();
    }

    @Override
    public void onStopCheck() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final SecurityCheckViewModel getSecurityViewModel() {
        // The first call builds the view model through the factory or reuses the stored one; later
        // calls return the cached instance.
        return (SecurityCheckViewModel) viewModelLazy.getValue();
    }


    @Override
    public void setCheckRunning(boolean isRunning) {
        // The state is forwarded only when a consumer has been set.
        if (pendingCallback != null) {
            pendingCallback.accept(isRunning);
        }
    }
}
