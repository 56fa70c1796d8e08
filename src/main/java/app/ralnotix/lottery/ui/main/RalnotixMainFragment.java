/*
 * Builds the make-money home. It inflates the data-binding layout, gets the shared view controller
 * by route, and attaches a main presenter and a task component, each to a view over the same
 * binding. Both are handed the fragment's view model, view lifecycle owner and child fragment
 * manager. A loading game config is applied at once; a background thread then fetches the real one
 * and applies it on the main thread. onDestroyView tears both presenters down.
 */
package app.ralnotix.lottery.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.config.lib.data.source.remote.RemoteConfig;
import app.ralnotix.base.data.viewmodel.RalnotixViewModel;
import app.ralnotix.common.core.config.game.GameConfig;
import app.ralnotix.lottery.ui.main.databinding.RalnotixMainBinding;
import app.ralnotix.lottery.view.RalnotixMainView;
import app.ralnotix.lottery.view.RalnotixTaskListView;
import app.ralnotix.main.GameConfigConsumer;
import app.ralnotix.main.RalnotixMainPresenter;
import app.ralnotix.main.RalnotixTaskComponent;
import app.ralnotix.main.RalnotixViewController;
import app.sdk.core.util.thread.UiHandler;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The make-money home: its controller (route /vest/ralnotix/view/controller) gets the home's and
 * the task list's presenters, each with its view and the home's view model, and the game config
 * (the config server's config/game.json).
 */
@Route(path = "/ralnotix/main")
public class RalnotixMainFragment extends Fragment {
    private RalnotixViewController controller;
    private RalnotixMainBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ralnotix_fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller comes from ARouter's route and is cast directly. Its fields are
        // reassigned each time the view is created, so a new view replaces the earlier presenters.
        controller = (RalnotixViewController) ARouter.getInstance().build("/vest/ralnotix/view/controller").navigation();
        RalnotixMainPresenter mainPresenter = new RalnotixMainPresenter();
        RalnotixTaskComponent taskComponent = new RalnotixTaskComponent();
        mainPresenter.attachView(new RalnotixMainView(binding));
        taskComponent.attachView(new RalnotixTaskListView(binding));
        controller.mainPresenter = mainPresenter;
        controller.taskComponent = taskComponent;
        // Scoped to the fragment, so the view model, with its loaded tasks, outlives view
        // recreation.
        controller.ralnotixModel = new ViewModelProvider(this).get(RalnotixViewModel.class);
        // The view's lifecycle owner, not the fragment's, so observers stop when the view is
        // destroyed, even while the fragment stays on the back stack.
        controller.view = getViewLifecycleOwner();
        controller.taskPresenter = getChildFragmentManager();
        // Both presenters get the same model, owner and manager, so they work on one shared state.
        mainPresenter.bindModel(controller.ralnotixModel, controller.view, controller.taskPresenter);
        taskComponent.bindModel(controller.ralnotixModel, controller.view, controller.taskPresenter);
        // the task panel loads while the game config comes from the config server; an answer that is
        // not 200, or not the config, leaves it loading
        GameConfigConsumer consumer = new GameConfigConsumer(controller);
        GameConfig loading = new GameConfig();
        loading.taskLoading = true;
        // Applied synchronously, so the task panel shows loading before the fetch finishes.
        consumer.invoke(loading);
        new Thread(() -> {
            GameConfig config = RemoteConfig.fetchConfig("game", GameConfig.class);
            // A null result leaves the loading config in place; nothing retries the fetch.
            if (config != null) {
                // The fetch runs on its own thread; the config reaches the consumer only through
                // the main handler.
                UiHandler.mainHandler.post(() -> consumer.invoke(config));
            }
        }, "game-config").start();
    }

    @Override
    public void onDestroyView() {
        // Both presenters are destroyed and the controller's references dropped before super tears
        // the view down.
        controller.mainPresenter.onDestroy();
        controller.taskComponent.onDestroy();
        controller.mainPresenter = null;
        controller.taskComponent = null;
        super.onDestroyView();
    }
}
