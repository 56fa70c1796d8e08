/*
 * Contract for the main presenter; GameConfigConsumer reaches its view through getView and treats
 * a null view as not yet attached.
 */
package app.ralnotix.main;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.base.viewmodel.BaseViewModel;

public interface RalnotixPresenter {

    void attachView(RalnotixView ralnotixView);

    void bindModel(BaseViewModel ralnotixModel, LifecycleOwner adReporter, FragmentManager hostView);

    RalnotixView getView();

    void onDestroy();
}
