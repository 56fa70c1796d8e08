/*
 * Drives a scene's animated progress screen, taking the toolbar title and every Lottie clip from
 * the activity-scoped CoolDownViewModel. startAnimation plays the start clip, then runs the view
 * model's tasks and plays the finish clip once the last task reports. showTaskDetail either embeds
 * a TaskFragment or shows a text label, and then plays the task clip. showCompleted relabels and
 * plays the complete clip. Each play call receives the consumer its caller passed in, and
 * notifyResult forwards a boolean to resultConsumer.
 */
package app.scene.anim;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import com.app.core.util.Consumer;
import app.lib.common.function.TriConsumer;
import app.main.scenes.databinding.AnimBinding;
import app.main.scenes.ui.BaseSceneFragment;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.CoolDownViewModelFactory;
import app.scene.task.TaskFragment;
import app.scenes.core.mvvm.base.SceneViewModel;

import cn.zrandroidlc.yeuctssonar.jb.R;

import kotlin.jvm.internal.Intrinsics;

public final class AnimFragment extends BaseSceneFragment {
    public static final int DEFAULT_INDEX = 0;


    /**
     * Receives the flag given to notifyResult; nothing here assigns it, so while it is null
     * results are dropped.
     */
    public Consumer<Boolean> resultConsumer;

    @Override
    public void initView() {
        // The header background is set to the transparent system color, and the toolbar title is
        // read from the view model's scene, so getViewModel must already return a
        // CoolDownViewModel holding a scene when initView runs.
        View view = ((AnimBinding) getBinding()).headerLayout.headerLayout;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.headerLayout.headerLayout");
        Intrinsics.checkParameterIsNotNull(view, "receiver$0");
        view.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((AnimBinding) getBinding()).headerLayout.toolbar;
        toolbar.setTitle(((CoolDownViewModel) getViewModel()).getScene().name);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getActivity is null once the fragment is detached, so a late click does nothing
                // instead of throwing.
                ComponentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.scenes_fragment_scenes_anim;
    }

    @Override
    public void startAnimation(Consumer consumer) {
        // The same consumer goes to both the start clip here and the finish clip in the progress
        // callback below.
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        CoolDownViewModel viewModel = (CoolDownViewModel) getViewModel();
        LottieAnimationView lottieAnimationView = ((AnimBinding) getBinding()).animLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.animLottie");
        viewModel.playStartAnimation(lottieAnimationView, consumer);
        CoolDownViewModel taskViewModel = (CoolDownViewModel) getViewModel();
        TriConsumer progressConsumer = new TriConsumer() {
            @Override
            public void accept(Object obj, Object obj2, Object obj3) {
                Integer size = (Integer) obj;
                Integer index = (Integer) obj2;
                Boolean result = (Boolean) obj3;
                // A null size, index or result throws NullPointerException here, before the
                // last-task check.
                Intrinsics.checkNotNullParameter(size, "size");
                Intrinsics.checkNotNullParameter(index, "index");
                Intrinsics.checkNotNullParameter(result, "result");
                // Only the report for the last task plays the finish clip, and earlier reports and
                // the result flag are ignored. For size 3, indexes 0 and 1 fall short of 2 and
                // index 2 plays it; with size 0 the bound is -1, so any non-negative index plays
                // it.
                if (Intrinsics.compare(index, size.intValue() - 1) >= 0) {
                    AnimFragment animFragment = AnimFragment.this;
                    int i = AnimFragment.DEFAULT_INDEX;
                    CoolDownViewModel viewModel = (CoolDownViewModel) animFragment.getViewModel();
                    LottieAnimationView lottieAnimationView = ((AnimBinding) AnimFragment.this.getBinding()).animLottie;
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.animLottie");
                    viewModel.playFinishAnimation(lottieAnimationView, consumer);
                }
            }
        };
        Objects.requireNonNull(taskViewModel);
        Intrinsics.checkNotNullParameter(progressConsumer, "consumer");
        // runTasks gets the value the LiveData holds at this moment, not the LiveData itself.
        taskViewModel.runTasks(taskViewModel.getTaskInfo().getValue(), progressConsumer);
    }

    @Override
    public void showTaskDetail(Consumer consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        boolean z = false;
        // With task info present the label is hidden, and the task_layout container is shown and
        // filled with a child TaskFragment, which reads the same view model through the activity
        // store.
        if (((CoolDownViewModel) getViewModel()).getTaskInfo().getValue() != null) {
            View view = ((AnimBinding) getBinding()).taskNameTv;
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.taskNameTv");
            view.setVisibility(View.GONE);
            View view2 = ((AnimBinding) getBinding()).taskLayout;
            Intrinsics.checkNotNullExpressionValue(view2, "mBinding.taskLayout");
            view2.setVisibility(View.VISIBLE);
            // The child fragment manager ties the embedded TaskFragment to this fragment's
            // lifecycle, so it is torn down with it.
            FragmentManager supportFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "childFragmentManager");
            Fragment fragment = new TaskFragment();
            Intrinsics.checkNotNullParameter(supportFragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter("", "tag");
            Log.i("FragmentUtil", "show: fragment:" + fragment + " resId:2131298243");
            FragmentTransaction common = supportFragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(common, "fragmentManager.beginTransaction()");
            if (fragment.isAdded()) {
                common.show(fragment);
            } else {
                if ("".length() == 0) {
                    z = true;
                }
                if (z) {
                    common.add(R.id.task_layout, fragment, null);
                } else {
                    common.add(R.id.task_layout, fragment, "");
                }
            }
            // commit runs the transaction asynchronously, so the child may appear after this
            // method returns; the task clip below starts without waiting for it.
            common.commit();
        } else {
            // Without task info the label shows the scene name plus a suffix, and the container is
            // hidden.
            View view3 = ((AnimBinding) getBinding()).taskNameTv;
            Intrinsics.checkNotNullExpressionValue(view3, "mBinding.taskNameTv");
            view3.setVisibility(View.VISIBLE);
            View view4 = ((AnimBinding) getBinding()).taskLayout;
            Intrinsics.checkNotNullExpressionValue(view4, "mBinding.taskLayout");
            view4.setVisibility(View.GONE);
            TextView textView = ((AnimBinding) getBinding()).taskNameTv;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.taskNameTv");
            textView.setText(((CoolDownViewModel) getViewModel()).getScene().name + "中");
        }
        CoolDownViewModel viewModel = (CoolDownViewModel) getViewModel();
        LottieAnimationView lottieAnimationView = ((AnimBinding) getBinding()).animLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.animLottie");
        // Both branches reach this point, so the task clip always plays and is given the caller's
        // consumer.
        viewModel.playTaskAnimation(lottieAnimationView, consumer);
    }

    @Override
    public void showCompleted(Consumer consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // Only the label text changes here; its visibility stays as showTaskDetail left it, so
        // after the embedded-task branch the new text remains hidden.
        TextView textView = ((AnimBinding) getBinding()).taskNameTv;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.taskNameTv");
        textView.setText(((CoolDownViewModel) getViewModel()).getScene().name + "完成");
        CoolDownViewModel viewModel = (CoolDownViewModel) getViewModel();
        LottieAnimationView lottieAnimationView = ((AnimBinding) getBinding()).animLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.animLottie");
        viewModel.playCompleteAnimation(lottieAnimationView, consumer);
    }

    @Override
    public void notifyResult(boolean z) {
        // Reading the field into a local makes the null check and the call use the same consumer.
        Consumer<Boolean> consumer = this.resultConsumer;
        if (consumer != null) {
            consumer.accept(Boolean.valueOf(z));
        }
    }

    /**
     * 从Activity的ViewModelStore中获取或创建CoolDownViewModel
     */
    @Override
    public SceneViewModel obtainViewModel() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run only while it is attached.
        FragmentActivity requireActivity = requireActivity();
        CoolDownViewModelFactory factory = new CoolDownViewModelFactory();
        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and that case ends in the
        // exception below.
        if (canonicalName != null) {
            Class<CoolDownViewModel> modelClass = CoolDownViewModel.class;
            // This uses the same key and activity store as TaskFragment, so both receive one
            // CoolDownViewModel instance. A missing or differently typed entry is replaced by one
            // built from CoolDownViewModelFactory.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel viewModel = new ViewModelProvider(requireActivity, factory).get(key, CoolDownViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
            return (CoolDownViewModel) viewModel;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Left empty: stopping the scene leaves the views and clips as they are.
     */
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
