/*
 * Drives the task panel of the make-money home through the RalnotixTaskView calls. A quick adapter
 * draws one row per task into the binding's RecyclerView, and the panel's status line shows
 * loading, empty, error or tips text. The adapter's task list is the shared state: getTasks
 * returns it, and setTaskStatus changes an entry in it and redraws that row.
 */
package app.ralnotix.lottery.view;

import android.view.View;


import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.ralnotix.lottery.ui.main.databinding.RalnotixMainBinding;
import app.ralnotix.main.RalnotixTaskView;
import app.task.model.TodayMoneyTaskModel.TodayMoneyTask;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Today's tasks on the make-money home: one row each, with its reward; a task whose reward has
 * been had shows done and takes no taps. A tap on a row goes to the item click listener.
 */
public final class RalnotixTaskListView implements RalnotixTaskView {
    private final RalnotixMainBinding binding;
    /**
     * Read when a row is tapped, not when it is bound, so a listener set after the rows are drawn
     * still gets the taps.
     */
    private OnItemClickListener listener;
    private final BaseQuickAdapter<TodayMoneyTask, BaseViewHolder> adapter =
            new BaseQuickAdapter<TodayMoneyTask, BaseViewHolder>(R.layout.ralnotix_item_task) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, TodayMoneyTask task) {
                    // isAward true shows the task's tips on red and leaves the row enabled; false
                    // shows 已完成 on grey and disables the row.
                    holder.setImageResource(R.id.task_icon, task.imageRes)
                            .setText(R.id.task_title, task.title)
                            .setText(R.id.task_sub_title, task.subTitle)
                            .setText(R.id.task_tips, task.isAward ? task.tips : "已完成");
                    holder.getView(R.id.task_tips).setBackgroundColor(task.isAward ? 0xFFE8453C : 0xFF9E9E9E);
                    holder.itemView.setEnabled(task.isAward);
                    holder.itemView.setOnClickListener(view -> {
                        if (listener != null) {
                            // The position is read at tap time, so it follows moves in the list;
                            // it can be RecyclerView.NO_POSITION (-1) while a row is on its way
                            // out.
                            listener.onItemClick(this, view, holder.getAdapterPosition());
                        }
                    });
                }
            };

    public RalnotixTaskListView(RalnotixMainBinding binding) {
        this.binding = binding;
        // A vertical linear layout, one row under another, built with the list's own context.
        binding.taskList.setLayoutManager(new LinearLayoutManager(binding.taskList.getContext()));
        binding.taskList.setAdapter(adapter);
    }

    @Override
    public List<TodayMoneyTask> getTasks() {
        // This is the adapter's live list; changes made through it show only after a notify call,
        // as setTaskStatus does.
        return adapter.getData();
    }

    @Override
    public void hideTaskPanel() {
        binding.taskPanel.setVisibility(View.GONE);
    }

    @Override
    public void setAdapterClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setStageTips(String tips) {
        binding.taskStatusTv.setText(tips);
    }

    @Override
    public void setTaskData(List<TodayMoneyTask> tasks) {
        adapter.setList(tasks);
    }

    @Override
    public void setTaskStatus(int position, boolean enabled) {
        // Positions below 0 or at the list size or beyond are ignored; with 3 tasks, position 3
        // does nothing.
        if (position >= 0 && position < getTasks().size()) {
            getTasks().get(position).isAward = enabled;
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void setTaskEnabled(int position, boolean enabled) {
        setTaskStatus(position, enabled);
    }

    @Override
    public void notifyTasksChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTaskEmpty() {
        showStatus("暂无任务");
    }

    @Override
    public void showTaskError() {
        showStatus("任务加载失败");
    }

    @Override
    public void showTaskLoading() {
        showStatus("任务加载中");
    }

    /** The panel shows the state; after hideTaskPanel in the same update the last call decides. */
    private void showStatus(String status) {
        binding.taskPanel.setVisibility(View.VISIBLE);
        binding.taskStatusTv.setText(status);
    }
}
