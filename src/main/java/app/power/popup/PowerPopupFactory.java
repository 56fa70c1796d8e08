/*
 * Builds the centered popup shown when the charger is connected or disconnected, and returns it as
 * a PowerPopupFragment. configure sets the window placement and touch behaviour. createFragment
 * reads the flow path from the scene parameters and the shared BatteryInfo status, assembles a
 * first PopupEntity, and passes it to a PopupPresenter. It then builds a second entity from the
 * presenter's data, and that entity and the flow path reach the fragment through its argument
 * Bundle. Two tracking events bracket the build: one before any content is made and one after the
 * final entity exists.
 */
package app.power.popup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.zrandroidlc.yeuctssonar.jb.R;

import java.util.Map;

import app.core.graphics.bitmap.BitmapLoader;
import app.feature.battery.state.BatteryInfo;
import app.feature.battery.ui.model.InfoRow;
import app.feature.battery.ui.model.LottieAnimation;
import app.feature.battery.ui.model.PopupConfig;
import app.feature.battery.ui.model.PopupContent;
import app.feature.battery.ui.model.PopupEntity;
import app.feature.battery.ui.result.power.PopupPresenter;
import app.feature.battery.ui.result.power.PowerPopupFragment;
import app.popup.core.callback.result.ResultCallback;
import app.analytics.core.event.EventTracker;
import app.popup.core.track.style.StyleConfig;
import app.popup.core.track.style.flow.FlowPath;
import app.popup.core.track.style.flow.StyleOption;
import app.popup.core.track.style.flow.lock.LockStyle;
import app.popup.core.window.builder.WindowBuilder;
import app.popup.core.window.scene.factory.PopupFactory;
import app.popup.core.window.scene.factory.params.SceneParams;

import kotlin.jvm.internal.Intrinsics;

public final class PowerPopupFactory implements PopupFactory {
    /**
     * Scene parameters kept from construction; every createFragment call takes the flow path and
     * the options flag from them.
     */
    public final SceneParams config;

    public PowerPopupFactory(SceneParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.config = params;
    }

    @Override
    public void configure(WindowBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Gravity 17 is Android's Gravity.CENTER, and with zero margins the window sits in the
        // middle; cancelable and outsideTouchable are both turned off.
        builder.gravity = 17;
        builder.setMargins(0, 0, 0, 0);
        builder.priority = 1;
        builder.cancelable = false;
        builder.outsideTouchable = false;
    }

    @Override
    public Fragment createFragment(LockStyle lkStyle, ResultCallback rcb) {
        Intrinsics.checkNotNullParameter(lkStyle, "lkStyle");
        Intrinsics.checkNotNullParameter(rcb, "rcb");
        FlowPath flowPath = this.config.flowPath();
        EventTracker.track("B_popup_start", flowPath.trackParams());
        StyleOption styleOption = StyleConfig.Companion.getInstance().currentOption();
        // The level comes from the current style option, or 3 when StyleConfig has none; it
        // reaches the final entity unchanged through presenterEntity.level.
        int intValue;
        if (styleOption != null) {
            intValue = styleOption.getLevel();
        } else {
            intValue = 3;
        }
        // Four step configs take their labels from flowPath positions 1 to 4; they fill only the
        // first entity and are replaced in the one handed to the fragment.
        String label1 = flowPath.label(1);
        PopupConfig step1 = new PopupConfig("", "", "", label1, 0, null, 48);
        String label2 = flowPath.label(2);
        PopupConfig step2 = new PopupConfig("", "", "", label2, 0, null, 48);
        String label3 = flowPath.label(3);
        PopupConfig step3 = new PopupConfig("", "", "", label3, 0, null, 48);
        String label4 = flowPath.label(4);
        PopupConfig step4 = new PopupConfig("", "", "", label4, 0, null, 48);
        BatteryInfo batteryInfo = BatteryInfo.INSTANCE;
        PopupContent popupContent;
        LottieAnimation lottieAnimation;
        // Plug state 1: the charger has just been connected.
        if (BatteryInfo.status.plugState == 1) {
            Intrinsics.checkNotNullParameter("open/lottieFiles/power_on/data.json", "name");
            Intrinsics.checkNotNullParameter("open/lottieFiles/power_on/images", "imageDir");
            // Both branches pass the same two int ranges, so only the asset folder differs between
            // the plugged and unplugged animations.
            int[] iArr = {0, 110};
            int[] iArr2 = {111, 145};
            lottieAnimation = new LottieAnimation("open/lottieFiles/power_on/images", "open/lottieFiles/power_on/data.json", iArr, iArr2, null);
            // The time shown is the remaining runtime divided by 3.75, with a floor of one minute.
            // For 3,600,000 ms remaining, 3,600,000 / 3.75 = 960,000 ms (16 min). For 120,000 ms
            // remaining, the quotient of 32,000 is raised to 60,000.
            String shortenedTime = batteryInfo.formatDuration(Math.max(Math.round((double) batteryInfo.remainingMillis() / 3.75F), 60000L));
            String levelText = BitmapLoader.buildString(new StringBuilder(), BatteryInfo.status.level, '%');
            InfoRow levelRow = new InfoRow(levelText, "当前电量");
            InfoRow timeRow = new InfoRow(shortenedTime, "缩短时间");
            InfoRow healthRow = new InfoRow("良好", "电池状况");
            popupContent = new PopupContent("手机电源已接入", "即将为您开启充电加速", "充电加速", "", R.mipmap.open__images_pop_dyjr, null, levelRow, timeRow, healthRow, 32);
        } else {
            Intrinsics.checkNotNullParameter("open/lottieFiles/power_off/data.json", "name");
            Intrinsics.checkNotNullParameter("open/lottieFiles/power_off/images", "imageDir");
            int[] iArr = {0, 110};
            int[] iArr2 = {111, 145};
            lottieAnimation = new LottieAnimation("open/lottieFiles/power_off/images", "open/lottieFiles/power_off/data.json", iArr, iArr2, null);
            // When unplugged, the remaining runtime is shown as is, without the 3.75 divisor used
            // in the plugged branch.
            String remainingTime = batteryInfo.formatDuration(batteryInfo.remainingMillis());
            String levelText = BitmapLoader.buildString(new StringBuilder(), BatteryInfo.status.level, '%');
            InfoRow levelRow = new InfoRow(levelText, "当前电量");
            InfoRow timeRow = new InfoRow(remainingTime, "电池续航");
            InfoRow healthRow = new InfoRow("良好", "电池状况");
            popupContent = new PopupContent("手机电源已拔出", "即将为您开启电池优化", "电池优化", "", R.mipmap.open__images_pop_dybc, null, levelRow, timeRow, healthRow, 32);
        }
        Map<String, String> map = flowPath.trackParams();
        // The options flag reaches only this intermediate entity; the entity built later gets
        // false in that position.
        boolean z = this.config.options.isEnabled();
        PopupEntity popupEntity = new PopupEntity(map, step1, step2, step3, step4, lottieAnimation, popupContent, intValue, z);
        PopupPresenter popupPresenter = new PopupPresenter(popupEntity);
        // The presenter's plug state is copied from the live status, so the title choice below
        // follows the same test as the branch above.
        popupPresenter.plugState = BatteryInfo.status.plugState;
        Map<String, String> trackParams = popupPresenter.entity.trackParams;
        // The title and subtitle configs get the same pair of texts, chosen by plug state: state 1
        // gives the plugged-in pair, and any other state gives the unplugged pair.
        PopupConfig titleConfig = new PopupConfig("", "", "", null, 0, null, 56);
        if (popupPresenter.plugState != 1) {
            titleConfig.setTitle("电源已拔出");
            titleConfig.setSubtitle("正在优化电池");
        } else {
            titleConfig.setTitle("手机电源已接入");
            titleConfig.setSubtitle("正在加速充电中");
        }
        PopupConfig subtitleConfig = new PopupConfig("", "", null, null, 0, null, 60);
        if (popupPresenter.plugState != 1) {
            subtitleConfig.setTitle("电源已拔出");
            subtitleConfig.setSubtitle("正在优化电池");
        } else {
            subtitleConfig.setTitle("手机电源已接入");
            subtitleConfig.setSubtitle("正在加速充电中");
        }
        // Each of the third and fourth slots gets the result of its own createStepConfig call.
        PopupConfig thirdConfig = popupPresenter.createStepConfig();
        PopupConfig fourthConfig = popupPresenter.createStepConfig();
        PopupEntity presenterEntity = popupPresenter.entity;
        LottieAnimation animation = presenterEntity.animation;
        PopupContent content = presenterEntity.content;
        int level = presenterEntity.level;
        // The final entity has new title, subtitle and step configs, and takes its tracking
        // params, animation, content and level from the presenter's entity.
        PopupEntity popupEntity3 = new PopupEntity(trackParams, titleConfig, subtitleConfig, thirdConfig, fourthConfig, animation, content, level, false, 256);
        // This event is tracked only after the final entity exists, so an exception while building
        // leaves B_popup_start without a matching B_popup_started.
        EventTracker.track("B_popup_started", popupEntity3.trackParams);
        Intrinsics.checkNotNullParameter(popupEntity3, "entity");
        Intrinsics.checkNotNullParameter(flowPath, "flowPath");
        // The arguments carry the entity as a Parcelable and the flow path as a Serializable under
        // these two keys; any reader must use the same key strings.
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", popupEntity3);
        bundle.putSerializable("wb:flowPath", flowPath);
        Fragment fragment = new PowerPopupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
