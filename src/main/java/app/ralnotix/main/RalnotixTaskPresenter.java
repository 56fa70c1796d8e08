/*
 * Contract for the task-list presenter; GameConfigConsumer calls getView and skips its updates
 * when that view is null.
 */
package app.ralnotix.main;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.base.viewmodel.BaseViewModel;

public interface RalnotixTaskPresenter {

    void attachView(RalnotixTaskView ralnotixTaskView);

    void bindModel(BaseViewModel ralnotixModel, LifecycleOwner adReporter, FragmentManager hostView);

    RalnotixTaskView getView();

    void onDestroy();

    void onTaskStart();
}
