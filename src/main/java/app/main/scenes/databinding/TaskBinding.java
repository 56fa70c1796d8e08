/*
 * Holds the task panel's views, found by id once in the constructor: the list of task rows and the
 * title and description texts.
 */
package app.main.scenes.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/scenes_fragment_task.
 */
public class TaskBinding extends LayoutBinding {
    public final RecyclerView taskRecycler;
    public final TextView taskTitleTv;
    public final TextView taskDescTv;

    public TaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The RecyclerView gets no adapter or layout manager here; whoever uses the binding has to
        // supply them.
        taskRecycler = root.findViewById(R.id.task_recycler);
        taskTitleTv = root.findViewById(R.id.task_title_tv);
        taskDescTv = root.findViewById(R.id.task_desc_tv);
    }
}
