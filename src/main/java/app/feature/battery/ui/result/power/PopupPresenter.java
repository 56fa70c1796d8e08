package app.feature.battery.ui.result.power;

import app.feature.battery.ui.model.PopupConfig;
import app.feature.battery.ui.model.PopupEntity;

/**
 * The charger popup's result texts, by whether the charger is plugged (1) or not.
 */
public final class PopupPresenter {
    public final PopupEntity entity;
    public int plugState;

    public PopupPresenter(PopupEntity entity) {
        this.entity = entity;
    }

    public PopupConfig createStepConfig() {
        PopupConfig config = new PopupConfig("", "", null, null, 0, null);
        if (plugState == 1) {
            config.setTitle("加速成功");
            config.setSubtitle("已为您开启充电加速");
        } else {
            config.setTitle("优化成功");
            config.setSubtitle("电池续航已延长");
        }
        return config;
    }
}
