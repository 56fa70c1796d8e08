/*
 * Runs the junk-cleaning screen, whose base scene fragment calls the hooks below to load the
 * cached junk list, observe its total size, set up the header and switch between idle, scanning
 * and result states. A lazily created, fragment-scoped JunkViewModel holds the list and its total
 * size. An activity-scoped CoolDownViewModel plays the Lottie animations and runs the clean tasks.
 * Scanning shows the size, runs the tasks and plays the finish animation once the last task
 * reports. The result state hides the size and places a TaskFragment in the task layout.
 */
package app.junk.ui;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import app.common.lib.core.data.cache.ParamCache;
import app.common.lib.core.util.format.FileSizeFormatter;
import app.main.framework.mvvm.base.BaseFragment;
import com.app.core.util.Consumer;
import app.lib.common.function.TriConsumer;
import app.main.scenes.base.BaseSceneFragment;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.CoolDownViewModelFactory;
import app.scenes.core.mvvm.base.SceneViewModel;
import app.scene.task.TaskFragment;
import app.main.scenes.databinding.JunkCleanBinding;
import app.main.scenes.model.junk.JunkItem;
import cn.zrandroidlc.yeuctssonar.jb.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JunkCleanFragment extends BaseSceneFragment {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Receives loading-state changes from setLoadingState; while it is null, those changes are
     * dropped.
     */
    public Consumer<Boolean> loadingConsumer;

    /**
     * Holds the JunkViewModel initializer so the ViewModelProvider lookup runs on the first
     * getViewModel call, not in the constructor.
     */
    public final Lazy viewModelLazy;

    /**
     * Toolbar navigation handler that forwards the click to the host activity's back handling, and
     * does nothing when the fragment has no activity.
     */
    public static final class BackClickListener implements View.OnClickListener {

        public final JunkCleanFragment fragment;

        public BackClickListener(JunkCleanFragment junkCleanFragment) {
            this.fragment = junkCleanFragment;
        }

        @Override
        public final void onClick(View view) {
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * Renders each total-size value in two text views: formatSize gives the figure for junkSizeTv
     * and formatUnit gives the unit label for junkUnitTv.
     */
    public static final class JunkSizeObserver implements Observer {

        public final JunkCleanFragment fragment;

        public JunkSizeObserver(JunkCleanFragment junkCleanFragment) {
            this.fragment = junkCleanFragment;
        }

        @Override
        public void onChanged(Object obj) {
            Long l = (Long) obj;
            TextView textView = JunkCleanFragment.bindingOf(this.fragment).junkSizeTv;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.junkSizeTv");
            // If the LiveData emits null, this check throws instead of showing text.
            Intrinsics.checkNotNullExpressionValue(l, "it");
            textView.setText(FileSizeFormatter.formatSize(l.longValue()));
            TextView textView2 = JunkCleanFragment.bindingOf(this.fragment).junkUnitTv;
            Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.junkUnitTv");
            textView2.setText(FileSizeFormatter.formatUnit(l.longValue()));
        }
    }

    /**
     * Progress callback for runTasks, which passes the task count, the reporting task's index and
     * that task's result. It is an inner class so it can reach the fragment's view model and
     * binding.
     */
    public final class ScanProgressListener implements TriConsumer {
        public final Consumer consumer;

        public ScanProgressListener(Consumer consumer) {
            this.consumer = consumer;
        }

        @Override
        public void accept(Object obj, Object obj2, Object obj3) {
            Integer num = (Integer) obj;
            Integer num2 = (Integer) obj2;
            Boolean bool = (Boolean) obj3;
            Intrinsics.checkNotNullParameter(num, "size");
            Intrinsics.checkNotNullParameter(num2, "index");
            Intrinsics.checkNotNullParameter(bool, "result");
            // The last task has reported its result
            if (Intrinsics.compare(num2.intValue(), num.intValue() - 1) >= 0) {
                BaseFragment baseFragment = JunkCleanFragment.this;
                int i = JunkCleanFragment.DEFAULT_FLAGS;
                CoolDownViewModel coolDownViewModel = (CoolDownViewModel) baseFragment.sceneViewModel();
                LottieAnimationView lottieAnimationView = JunkCleanFragment.bindingOf(JunkCleanFragment.this).junkLottie;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.junkLottie");
                // Passes on the consumer that showScanning received, so the finish animation gets
                // the same callback as the scan animation.
                coolDownViewModel.playFinishAnimation(lottieAnimationView, this.consumer);
            }
        }
    }

    /**
     * Only sets up the lazy view model; no view or activity is touched during construction.
     */
    public JunkCleanFragment() {
        final class ViewModelInitializer extends Lambda<JunkViewModel> implements Function0<JunkViewModel> {
            @Override
            public JunkViewModel invoke() {
                // The fragment itself is the store owner, so this JunkViewModel lives as long as
                // this fragment, unlike the activity-scoped CoolDownViewModel.
                ViewModelStoreOwner owner = JunkCleanFragment.this;
                return new ViewModelProvider(owner, new JunkViewModelFactory()).get(JunkViewModel.class);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Static accessor the nested listeners use to reach the binding; the cast requires binding()
     * to be a JunkCleanBinding.
     */
    public static final JunkCleanBinding bindingOf(JunkCleanFragment junkCleanFragment) {
        return (JunkCleanBinding) junkCleanFragment.binding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenes_fragment_junk;
    }

    /**
     * The first call creates the view model through viewModelLazy, and later calls return that
     * same instance.
     */
    public final JunkViewModel getViewModel() {
        return (JunkViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Reads the list cached under "junk_list" in the shared ParamCache, stores it on the view
     * model and publishes the summed size.
     */
    @Override
    public void loadJunkList() {
        super.loadJunkList();
        ParamCache paramCache = ParamCache.instance;
        Object none = null;
        // Both null checks create the shared ParamCache on demand, so the lookup below never runs
        // against a null instance.
        if (paramCache == null) {
            ParamCache.instance = new ParamCache(null);
        }
        Intrinsics.checkNotNull(ParamCache.instance);
        if (ParamCache.instance == null) {
            ParamCache.instance = new ParamCache(null);
        }
        ParamCache paramCache2 = ParamCache.instance;
        Intrinsics.checkNotNull(paramCache2);
        Object cached = paramCache2.get("junk_list");
        // A cached value that is missing or not a List becomes null, which leaves the view model
        // with no list and a total of 0.
        List list = (List) (cached instanceof List ? cached : none);
        JunkViewModel viewModel = getViewModel();
        viewModel.junkList = list;
        // Resetting before summing keeps a repeated load from adding to the previous total.
        viewModel.totalSize = 0L;
        // Sum up the sizes of all cached junk items
        if (list != null) {
            // The cast expects every element to be a JunkItem, and any other element throws
            // ClassCastException. For example, sizes 1024 and 2048 give a totalSize of 3072.
            for (JunkItem junkItem : (List<JunkItem>) list) {
                long totalSize = viewModel.totalSize;
                viewModel.totalSize = junkItem.getSize() + totalSize;
            }
        }
        // setValue must run on the main thread. The LiveData keeps this value, so an observer
        // registered later still receives it.
        viewModel.totalSizeLiveData.setValue(viewModel.totalSize);
    }

    @Override
    public void observeJunkSize() {
        super.observeJunkSize();
        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // and can be registered again for a new view.
        getViewModel().totalSizeLiveData.observe(getViewLifecycleOwner(), new JunkSizeObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showIdle(Consumer<Boolean> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        TextView textView = ((JunkCleanBinding) binding()).junkSizeTv;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.junkSizeTv");
        // The size stays hidden while idle.
        textView.setVisibility(View.GONE);
        TextView textView2 = ((JunkCleanBinding) binding()).junkUnitTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.junkUnitTv");
        textView2.setVisibility(View.GONE);
        CoolDownViewModel coolDownViewModel = (CoolDownViewModel) sceneViewModel();
        LottieAnimationView lottieAnimationView = ((JunkCleanBinding) binding()).junkLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.junkLottie");
        coolDownViewModel.playIdleAnimation(lottieAnimationView, consumer);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void showResult(Consumer<Boolean> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        TextView textView = ((JunkCleanBinding) binding()).junkSizeTv;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.junkSizeTv");
        textView.setVisibility(View.GONE);
        TextView textView2 = ((JunkCleanBinding) binding()).junkUnitTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.junkUnitTv");
        textView2.setVisibility(View.GONE);
        getViewModel().getCleanTasks();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Fragment taskFragment = new TaskFragment();
        Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(taskFragment, "fragment");
        Intrinsics.checkNotNullParameter("", "tag");
        Log.i("FragmentUtil", "show: fragment:" + taskFragment + " resId:" + R.id.task_layout);
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // Show the task list inside the task layout
        if (taskFragment.isAdded()) {
            transaction.show(taskFragment);
        } else if ("".length() == 0) {
            // With the empty tag, the fragment is added to task_layout without a tag, so it can be
            // found by container id but not by tag.
            transaction.add(R.id.task_layout, taskFragment, null);
        } else {
            transaction.add(R.id.task_layout, taskFragment, "");
        }
        // commit only schedules the transaction, so the TaskFragment attaches after the current
        // main-thread work while the result animation starts at once.
        transaction.commit();
        CoolDownViewModel coolDownViewModel = (CoolDownViewModel) sceneViewModel();
        LottieAnimationView lottieAnimationView = ((JunkCleanBinding) binding()).junkLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.junkLottie");
        coolDownViewModel.playResultAnimation(lottieAnimationView, consumer);
    }

    @Override
    public SceneViewModel provideJunkViewModel() {
        ViewModelStoreOwner requireActivity = requireActivity();
        CoolDownViewModel viewModel = new ViewModelProvider(requireActivity, new CoolDownViewModelFactory()).get(CoolDownViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return (CoolDownViewModel) viewModel;
    }

    @Override
    public void setLoadingState(boolean z) {
        Consumer<Boolean> consumer = this.loadingConsumer;
        if (consumer != null) {
            consumer.accept(Boolean.valueOf(z));
        }
    }

    @Override
    public void setupHeader() {
        View view = ((JunkCleanBinding) binding()).headerLayout.headerLayout;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.headerLayout.headerLayout");
        Intrinsics.checkParameterIsNotNull(view, "receiver$0");
        view.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((JunkCleanBinding) binding()).headerLayout.toolbar;
        toolbar.setTitle(((CoolDownViewModel) sceneViewModel()).getSceneInfo().title);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    @Override
    public void showScanning(Consumer<Boolean> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        TextView textView = ((JunkCleanBinding) binding()).junkSizeTv;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.junkSizeTv");
        // The size is shown only while scanning.
        textView.setVisibility(View.VISIBLE);
        TextView textView2 = ((JunkCleanBinding) binding()).junkUnitTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.junkUnitTv");
        textView2.setVisibility(View.VISIBLE);
        CoolDownViewModel coolDownViewModel = (CoolDownViewModel) sceneViewModel();
        LottieAnimationView lottieAnimationView = ((JunkCleanBinding) binding()).junkLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.junkLottie");
        // The scan animation starts first. runTasks then executes the view model's clean tasks,
        // and ScanProgressListener carries the same consumer so the finish animation follows the
        // last task.
        coolDownViewModel.playScanAnimation(lottieAnimationView, consumer);
        ((CoolDownViewModel) sceneViewModel()).runTasks(getViewModel().getCleanTasks(), new ScanProgressListener(consumer));
    }
}
