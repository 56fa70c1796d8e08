package app.ralnotix.main;

import app.ralnotix.common.core.model.RalnotixModel;
import reactive.core.AdReporter;
import reactive.host.scope.HostView;

public interface RalnotixTaskPresenter {

    void attachView(RalnotixTaskView ralnotixTaskView);

    void bindModel(RalnotixModel ralnotixModel, AdReporter adReporter, HostView hostView);

    /**
     * GameConfigConsumer null-checks this view and skips its task steps when none is attached.
     */
    RalnotixTaskView getView();

    void onDestroy();

    void onTaskStart();
}
