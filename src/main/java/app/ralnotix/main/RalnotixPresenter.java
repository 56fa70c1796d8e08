package app.ralnotix.main;

import app.ralnotix.common.core.model.RalnotixModel;
import reactive.core.AdReporter;
import reactive.host.scope.HostView;

public interface RalnotixPresenter {

    void attachView(RalnotixView ralnotixView);

    void bindModel(RalnotixModel ralnotixModel, AdReporter adReporter, HostView hostView);

    /**
     * GameConfigConsumer null-checks this result and skips its visibility update when no view is
     * attached.
     */
    RalnotixView getView();

    void onDestroy();
}
