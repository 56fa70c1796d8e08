package app.ralnotix.main;

import app.ralnotix.common.core.mvp.BaseView;
import app.task.model.TodayMoneyTaskModel.TodayMoneyTask;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import java.util.List;

/**
 * One config update can call showTaskLoading, showTaskEmpty, hideTaskPanel and showTaskError in
 * that order, so the last call decides the shown state.
 */
public interface RalnotixTaskView extends BaseView {

    List<TodayMoneyTask> getTasks();

    void hideTaskPanel();

    void setAdapterClickListener(OnItemClickListener adapterClickListener);

    void setStageTips(String str);

    void setTaskData(List<TodayMoneyTask> list);

    void setTaskStatus(int i, boolean z);

    void showTaskEmpty();

    void showTaskError();

    void showTaskLoading();

    /** Marks the task at the position to do (true) or done (false). */
    void setTaskEnabled(int i, boolean z);

    /** Redraws the task list after tasks were added or removed. */
    void notifyTasksChanged();
}
