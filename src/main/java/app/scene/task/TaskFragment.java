/*
 * Shows the current task's title, optional description and item list, and keeps them in step with
 * the activity-scoped CoolDownViewModel. initView gives the RecyclerView a vertical linear layout.
 * observeViewModel then rebinds the views on each taskInfoData emission and attaches the lazily
 * built MultiTypeAdapter the first time a value is non-null. The adapter lives in adapterLazy for
 * the fragment's whole life, so onDestroyView detaches it from the dying view and a recreated view
 * gets it attached again.
 */
package app.scene.task;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import app.main.base.ui.fragment.BaseFragment;
import app.main.scenes.databinding.TaskBinding;
import app.main.scenes.model.TaskInfo;
import app.main.scenes.model.TaskItem;

import com.drakeet.multitype.MultiTypeAdapter;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.CoolDownViewModelFactory;
import app.scenes.core.mvvm.base.SceneViewModel;

import cn.zrandroidlc.yeuctssonar.jb.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;


public final class TaskFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;


    /**
     * 延迟创建的列表adapter
     */
    public final Lazy adapterLazy = LazyKt.lazy(TaskViewModelInitializer.INSTANCE);

    @Override
    public int getLayoutResId() {
        return R.layout.scenes_fragment_task;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = ((TaskBinding) getBinding()).taskRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.taskRecycler");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    @Override
    public void observeViewModel() {
        // Observing with getViewLifecycleOwner stops updates once the view is destroyed, and it
        // avoids stacking observers when the view is recreated.
        super.observeViewModel();
        ((CoolDownViewModel) getViewModel()).taskInfoData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                showTaskInfo(obj);
            }

            private void showTaskInfo(Object obj) {
                TaskInfo taskInfo = (TaskInfo) obj;
                TaskFragment taskFragment = TaskFragment.this;
                int i = TaskFragment.DEFAULT_INDEX;
                Objects.requireNonNull(taskFragment);
                // A null value is ignored, so the previous title, description and list stay on
                // screen.
                if (taskInfo != null) {
                    TextView textView = ((TaskBinding) taskFragment.getBinding()).taskTitleTv;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinding.taskTitleTv");
                    textView.setText(taskInfo.title);
                    String str = taskInfo.description;
                    boolean z;
                    // An empty description hides its view. A non-empty one sets the text and
                    // forces the view visible again, because an earlier emission may have hidden
                    // it.
                    if (str.length() == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        View view = ((TaskBinding) taskFragment.getBinding()).taskDescTv;
                        Intrinsics.checkNotNullExpressionValue(view, "mBinding.taskDescTv");
                        view.setVisibility(View.GONE);
                    } else {
                        TextView textView2 = ((TaskBinding) taskFragment.getBinding()).taskDescTv;
                        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.taskDescTv");
                        textView2.setText(str);
                        View view2 = ((TaskBinding) taskFragment.getBinding()).taskDescTv;
                        Intrinsics.checkNotNullExpressionValue(view2, "mBinding.taskDescTv");
                        view2.setVisibility(View.VISIBLE);
                    }
                    List<TaskItem> items = taskInfo.items;
                    RecyclerView recyclerView = ((TaskBinding) taskFragment.getBinding()).taskRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.taskRecycler");
                    // The adapter is attached only when the RecyclerView has none, which is the
                    // first emission for each view, because onDestroyView clears it.
                    if (recyclerView.getAdapter() == null) {
                        RecyclerView recyclerView2 = ((TaskBinding) taskFragment.getBinding()).taskRecycler;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.taskRecycler");
                        recyclerView2.setAdapter(taskFragment.getTaskAdapter());
                    }
                    // A null item list becomes Kotlin's empty list, so old rows are cleared rather
                    // than kept. notifyDataSetChanged then redraws every row, since no diff is
                    // computed.
                    taskFragment.getTaskAdapter().setItems(items == null ? EmptyList.INSTANCE : items);
                    taskFragment.getTaskAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 获取当前的adapter
     */
    public final MultiTypeAdapter getTaskAdapter() {
        // The first call builds the adapter through TaskViewModelInitializer, and later calls
        // return that same instance.
        return (MultiTypeAdapter) adapterLazy.getValue();
    }

    /**
     * 从Activity的ViewModelStore中获取或创建CoolDownViewModel
     */
    @Override
    public SceneViewModel obtainViewModel() {
        // requireActivity throws when detached. The instance returned belongs to the activity and
        // is shared with the parent AnimFragment through the identical key.
        FragmentActivity requireActivity = requireActivity();
        CoolDownViewModelFactory factory = new CoolDownViewModelFactory();
        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            Class<CoolDownViewModel> modelClass = CoolDownViewModel.class;
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel viewModel = new ViewModelProvider(requireActivity, factory).get(key, CoolDownViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
            return (CoolDownViewModel) viewModel;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onSceneStop() {
    }

    @Override
    public void onSceneRelease() {
    }

    @Override
    public void onDestroyView() {
        // Clearing the adapter before super unregisters the RecyclerView from the adapter kept in
        // adapterLazy, so the destroyed view is not reachable through it.
        RecyclerView recyclerView = ((TaskBinding) getBinding()).taskRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.taskRecycler");
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }
}
