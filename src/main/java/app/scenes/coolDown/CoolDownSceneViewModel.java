/*
 * Seeds a live temperature from the battery status when the view model is made, and builds the
 * cool-down step list on first request.
 */
package app.scenes.coolDown;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Arrays;

import app.feature.battery.state.BatteryInfo;
import app.main.scenes.model.TaskInfo;
import app.main.scenes.model.TaskItem;

/**
 * The cool-down scene's data: the battery temperature and the steps it shows.
 */
public class CoolDownSceneViewModel extends ViewModel {
    public final MutableLiveData<Integer> temperature = new MutableLiveData<>(BatteryInfo.status.temperature);
    /**
     * Stays null until the first loadSteps call.
     */
    private TaskInfo steps;

    public TaskInfo loadSteps() {
        // Each later call returns the same cached TaskInfo rather than building a new one.
        if (steps == null) {
            steps = new TaskInfo("正在为手机降温", "", Arrays.asList(
                    new TaskItem("关闭后台耗电应用", null),
                    new TaskItem("降低处理器负载", null),
                    new TaskItem("优化电池温度", null)));
        }
        return steps;
    }
}
