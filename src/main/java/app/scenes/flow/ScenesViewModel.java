package app.scenes.flow;

import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Collections;
import java.util.Map;

import app.analytics.core.event.EventTracker;
import app.ads.api.ad.core.AdApi;
import lib.vlog.VLog;

/**
 * The popup flow's state in its activity: the flow being run (scenesEntity, set by the popup
 * before it starts), its current config, its reports and the ad check.
 */
public class ScenesViewModel extends ViewModel {
    public ScenesEntity scenesEntity;
    private FlowConfig scenesConfig;
    private final VLog.ScopedLog logger = VLog.scoped("biz:scenes");

    /** Takes the current flow's config. */
    public void refreshScenes() {
        scenesConfig = scenesEntity.flowConfig;
    }

    /** Whether the flow shows its summary first (scene 1). */
    public boolean supportsScene1() {
        return scenesConfig.summary;
    }

    public FlowConfig getScenesConfig() {
        return scenesConfig;
    }

    public VLog.ScopedLog logger() {
        return logger;
    }

    public Map<String, String> getReportParams() {
        return Collections.singletonMap("scene", scenesEntity == null ? "" : scenesEntity.name);
    }

    public void reportEvent(String event) {
        EventTracker.track(event, getReportParams());
    }

    /** Whether the ad of the position is loaded, asked of the ad API at /ad_biz/api. */
    public boolean isAdCached(String adName) {
        Object api = ARouter.getInstance().build("/ad_biz/api").navigation();
        return api instanceof AdApi && ((AdApi) api).hasCacheAd(adName);
    }
}
