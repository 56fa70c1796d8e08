/*
 * Builds the centered battery-saving popup and returns it as a PowerPopupFragment, using the same
 * two-stage build as the plug-state popup. createFragment reads the shared BatteryInfo status and
 * derives a rounded level and a time-saved estimate. It assembles a first PopupEntity and hands it
 * to a PowerSaveResultBuilder. It then builds the final entity from new title, subtitle and step
 * configs plus the builder's animation, content and level. The lock style's value is stored on
 * that entity before it goes, with the flow path, into the fragment's argument Bundle, and
 * tracking events mark the start and the finished entity.
 */
package app.power.popup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.zrandroidlc.yeuctssonar.jb.R;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.core.graphics.bitmap.BitmapLoader;
import app.feature.battery.state.BatteryInfo;
import app.feature.battery.ui.model.InfoRow;
import app.feature.battery.ui.model.LottieAnimation;
import app.feature.battery.ui.model.PopupConfig;
import app.feature.battery.ui.model.PopupContent;
import app.feature.battery.ui.model.PopupEntity;
import app.feature.battery.ui.result.power.PowerPopupFragment;
import app.popup.core.PowerSaveResultBuilder;
import app.popup.core.callback.result.ResultCallback;
import app.analytics.core.event.EventTracker;
import app.popup.core.track.style.flow.FlowPath;
import app.popup.core.track.style.flow.lock.LockStyle;
import app.popup.core.window.builder.WindowBuilder;
import app.popup.core.window.scene.factory.PopupFactory;
import app.popup.core.window.scene.factory.params.SceneParams;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSavePopupFactory implements PopupFactory {
    public final SceneParams config;

    public PowerSavePopupFactory(SceneParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.config = params;
    }

    @Override
    public void configure(WindowBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // These are the same window settings as the plug-state popup: centered gravity 17, no
        // margins, priority 1, not cancelable and no outside touch.
        builder.gravity = 17;
        builder.setMargins(0, 0, 0, 0);
        builder.priority = 1;
        builder.cancelable = false;
        builder.outsideTouchable = false;
    }

    @Override
    public Fragment createFragment(LockStyle lkStyle, ResultCallback rcb) {
        Intrinsics.checkNotNullParameter(lkStyle, "lkStyle");
        // rcb is only null-checked; lkStyle is used once, later, to set the final entity's style.
        Intrinsics.checkNotNullParameter(rcb, "rcb");
        FlowPath flowPath = this.config.flowPath();
        EventTracker.track("B_popup_start", flowPath.trackParams());
        BatteryInfo batteryInfo = BatteryInfo.INSTANCE;
        // Integer division rounds the level down to a multiple of ten, so 47 gives 40 and 9 gives
        // 0; the result goes into the content title.
        int i = BatteryInfo.status.level / 10 * 10;
        long remaining = batteryInfo.remainingMillis();
        long millis = TimeUnit.HOURS.toMillis(27L);
        // Time saved against a reference runtime of 27 h 13 min.
        long millis2 = TimeUnit.MINUTES.toMillis(13L) + millis - remaining;
        String remainingTime = batteryInfo.formatDuration(remaining);
        // The saved time is that difference divided by 2.75, with a one-minute floor. With 10 h
        // remaining, 27 h 13 min minus 10 h is 61,980,000 ms, and dividing by 2.75 gives
        // 22,538,182 ms, about 6 h 15 min. When the remaining time exceeds 27 h 13 min, the
        // difference is negative and the 60,000 ms floor applies.
        String savedTime = batteryInfo.formatDuration(Math.max(Math.round((double) millis2 / 2.75F), 60000L));
        String title = "电量即将下降到" + i + "%";
        InfoRow remainingRow = new InfoRow(remainingTime, "电池续航");
        InfoRow savedRow = new InfoRow(savedTime, "省电时长");
        InfoRow healthRow = new InfoRow("良好", "电池状况");
        PopupContent popupContent = new PopupContent(title, "后台运行大量耗电应用", "一键省电", null, R.mipmap.open__images_pop_dlxj, null, remainingRow, savedRow, healthRow, 40);
        String label1 = flowPath.label(1);
        PopupConfig step1 = new PopupConfig("", "", "", label1, 0, null, 48);
        String label2 = flowPath.label(2);
        PopupConfig step2 = new PopupConfig("", "", "", label2, 0, null, 48);
        String label3 = flowPath.label(3);
        PopupConfig step3 = new PopupConfig("", "", "", label3, 0, null, 48);
        String label4 = flowPath.label(4);
        PopupConfig step4 = new PopupConfig("", "", "", label4, 0, null, 48);
        Intrinsics.checkNotNullParameter("open/lottieFiles/battery/data.json", "name");
        Intrinsics.checkNotNullParameter("open/lottieFiles/battery/images", "imageDir");
        // This popup passes three int ranges, where the plug-state popup passes two and null for
        // the third.
        int[] iArr = {0, 36};
        int[] iArr2 = {50, 108};
        LottieAnimation lottieAnimation = new LottieAnimation("open/lottieFiles/battery/images", "open/lottieFiles/battery/data.json", iArr, iArr2, new int[]{110, 145});
        Map<String, String> map = flowPath.trackParams();
        // The level slot is 0 here. The final entity copies its level from builderEntity, not from
        // the builder's level field set below.
        PopupEntity popupEntity = new PopupEntity(map, step1, step2, step3, step4, lottieAnimation, popupContent, 0, false, 384);
        PowerSaveResultBuilder powerSaveResultBuilder = new PowerSaveResultBuilder(popupEntity);
        // The builder's level field, copied from the live status, drives the title and subtitle
        // choice below.
        powerSaveResultBuilder.level = BatteryInfo.status.level;
        Map<String, String> trackParams = powerSaveResultBuilder.entity.trackParams;
        PopupConfig titleConfig = new PopupConfig("", "", "", null, 0, null, 56);
        // The nested checks split levels into 22–100, 12–21 and 0–11, but all three buckets give
        // the same rounded title, so only a level below 0 or above 100 reaches the fallback pair.
        // For example, 15 fails the first test, falls in 12–21, and yields the title ending in
        // 10%.
        int level1 = powerSaveResultBuilder.level;
        if (22 > level1 || 100 < level1) {
            if (12 > level1 || 21 < level1) {
                if (level1 < 0 || 11 < level1) {
                    titleConfig.setTitle("发现耗电应用");
                    titleConfig.setSubtitle("正在优化省电中");
                } else {
                    titleConfig.setTitle(BitmapLoader.newBuilder("电量即将下降到")
                            .append(powerSaveResultBuilder.level / 10 * 10).append('%').toString());
                    titleConfig.setSubtitle("正在优化省电中");
                }
            } else {
                titleConfig.setTitle(BitmapLoader.newBuilder("电量即将下降到")
                        .append(powerSaveResultBuilder.level / 10 * 10).append('%').toString());
                titleConfig.setSubtitle("正在优化省电中");
            }
        } else {
            titleConfig.setTitle(BitmapLoader.newBuilder("电量即将下降到")
                    .append(powerSaveResultBuilder.level / 10 * 10).append('%').toString());
            titleConfig.setSubtitle("正在优化省电中");
        }
        // The subtitle config repeats the title config's level buckets and texts, and differs only
        // in its constructor arguments.
        PopupConfig subtitleConfig = new PopupConfig("", "", null, null, 0, null, 60);
        int level2 = powerSaveResultBuilder.level;
        if (22 > level2 || 100 < level2) {
            if (12 > level2 || 21 < level2) {
                if (level2 < 0 || 11 < level2) {
                    subtitleConfig.setTitle("发现耗电应用");
                    subtitleConfig.setSubtitle("正在优化省电中");
                } else {
                    subtitleConfig.setTitle(BitmapLoader.newBuilder("电量即将下降到")
                            .append(powerSaveResultBuilder.level / 10 * 10).append('%').toString());
                    subtitleConfig.setSubtitle("正在优化省电中");
                }
            } else {
                subtitleConfig.setTitle(BitmapLoader.newBuilder("电量即将下降到")
                        .append(powerSaveResultBuilder.level / 10 * 10).append('%').toString());
                subtitleConfig.setSubtitle("正在优化省电中");
            }
        } else {
            subtitleConfig.setTitle(BitmapLoader.newBuilder("电量即将下降到")
                    .append(powerSaveResultBuilder.level / 10 * 10).append('%').toString());
            subtitleConfig.setSubtitle("正在优化省电中");
        }
        // Each step slot gets the result of its own createStepConfig call.
        PopupConfig thirdConfig = powerSaveResultBuilder.createStepConfig();
        PopupConfig fourthConfig = powerSaveResultBuilder.createStepConfig();
        PopupEntity builderEntity = powerSaveResultBuilder.entity;
        LottieAnimation animation = builderEntity.animation;
        PopupContent content = builderEntity.content;
        int level = builderEntity.level;
        PopupEntity popupEntity3 = new PopupEntity(trackParams, titleConfig, subtitleConfig, thirdConfig, fourthConfig, animation, content, level, false, 256);
        // The event is tracked before the style is assigned and sends only the entity's tracking
        // params.
        EventTracker.track("B_popup_started", popupEntity3.trackParams);
        // The style is set after construction, so it has to happen before the entity is put into
        // the Bundle below.
        popupEntity3.style = lkStyle.getStyle();
        Intrinsics.checkNotNullParameter(popupEntity3, "entity");
        Intrinsics.checkNotNullParameter(flowPath, "flowPath");
        // Both factories put their entity and flow path under the same two keys and return the
        // same fragment class.
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", popupEntity3);
        bundle.putSerializable("wb:flowPath", flowPath);
        Fragment fragment = new PowerPopupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
