/*
 * LiveData observer that passes each next-stage tips string to the task view obtained from the
 * controller.
 */
package app.ralnotix.main;

import androidx.lifecycle.Observer;

/**
 * 下阶段任务提示文本
 */
public final class StageTipsObserver<T> implements Observer<String> {
    public final RalnotixTaskComponent controller;

    @Override
    public void onChanged(String tips) {
        // The view is fetched through requireView on each change rather than stored in this
        // observer.
        RalnotixTaskView view = RalnotixTaskComponent.requireView(this.controller);
        view.setStageTips(tips);
    }

    public StageTipsObserver(RalnotixTaskComponent controller) {
        this.controller = controller;
    }
}
