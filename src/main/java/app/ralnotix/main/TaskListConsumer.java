/*
 * Receives today's task model, logs it, and when it carries tasks stores that list on the task
 * component and hands it to the view. A null or empty task collection changes nothing, so the
 * previous list and view stay in place.
 */
package app.ralnotix.main;

import app.task.model.TodayMoneyTaskModel;
import lib.vlog.VLog;
import java.util.Collection;
import java.util.List;
import reactive.core.TabTitleProvider;

/**
 * 每日任务刷新
 */
public final class TaskListConsumer<T> implements TabTitleProvider {
    public final RalnotixTaskComponent presenter;

    public TaskListConsumer(RalnotixTaskComponent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        TodayMoneyTaskModel todayMoneyTaskModel = (TodayMoneyTaskModel) o;
        VLog.ScopedLog scoped = VLog.scoped("RalnotixTaskComponent");
        scoped.debug(todayMoneyTaskModel.toString());
        Collection collection = todayMoneyTaskModel.datas;
        // Both checks are needed: a null datas would fail isEmpty, and an empty list would wipe
        // the shown tasks.
        if (collection != null && !collection.isEmpty()) {
            // The component keeps the same list object that is passed to setTaskData, not a
            // separate copy.
            this.presenter.taskList = (List) todayMoneyTaskModel.datas;
            RalnotixTaskComponent ralnotixTaskComponent = this.presenter;
            RalnotixTaskComponent.requireView(ralnotixTaskComponent).setTaskData((List) todayMoneyTaskModel.datas);
        }
    }
}
