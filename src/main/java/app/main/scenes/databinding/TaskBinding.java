package app.main.scenes.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.scenes.core.mvvm.base.PlainBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/scenes_fragment_task.
 */
public class TaskBinding extends PlainBinding {
    public final RecyclerView taskRecycler;
    public final TextView taskTitleTv;
    public final TextView taskDescTv;

    public TaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        taskRecycler = root.findViewById(R.id.task_recycler);
        taskTitleTv = root.findViewById(R.id.task_title_tv);
        taskDescTv = root.findViewById(R.id.task_desc_tv);
    }
}
