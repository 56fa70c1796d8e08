/*
 * Binds TaskItem rows for a multitype list. onCreateViewHolder inflates scenes_item_task without
 * attaching it to the parent, and the Holder finds the name and state texts once. onBindViewHolder
 * then fills both texts from the item on every bind.
 */
package app.main.scenes.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import app.main.scenes.model.TaskItem;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * A task row: its name and its state (waiting, done, or a problem found).
 */
public class TaskItemBinder extends ItemViewBinder<TaskItem, TaskItemBinder.Holder> {

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.scenes_item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, TaskItem item) {
        holder.name.setText(item.name);
        // result stays null until run() is called, which shows the ellipsis. After that, true
        // shows a check mark and false an exclamation mark.
        holder.state.setText(item.result == null ? "…" : item.result ? "✓" : "!");
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView state;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.task_item_name_tv);
            state = itemView.findViewById(R.id.task_item_state_tv);
        }
    }
}
