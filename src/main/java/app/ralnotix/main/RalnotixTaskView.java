package app.ralnotix.main;

import app.ralnotix.common.core.mvp.BaseView;
import app.task.model.TodayMoneyTaskModel.TodayMoneyTask;
import app.widget.list.adapter.base.listener.AdapterClickListener;
import java.util.List;

/**
 * One config update can call showTaskLoading, showTaskEmpty, hideTaskPanel and showTaskError in
 * that order, so the last call decides the shown state.
 */
public interface RalnotixTaskView extends BaseView {

    List<TodayMoneyTask> getTasks();

    void hideTaskPanel();

    void setAdapterClickListener(AdapterClickListener adapterClickListener);

    void setStageTips(String str);

    void setTaskData(List<TodayMoneyTask> list);

    void setTaskStatus(int i, boolean z);

    void showTaskEmpty();

    void showTaskError();

    void showTaskLoading();
}
