/*
 * Builds the red packet popup. configure sets the same centered, cancelable four-button layout as
 * the money popup. createFragment initializes the popup model, logs its flow path and tracks start
 * events. It then asks ARouter for the fragment registered at /desktop/newredpacket and passes the
 * model and the close flag as route arguments. If the route yields null or an object that is not a
 * Fragment, the method throws a NullPointerException instead of returning null.
 */
package unlock.moneypopup;

import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import lib.vlog.VLog;
import lib.popup.PopupConfig;
import app.analytics.core.event.EventTracker;
import com.feature.unlock.core.flow.model.PopupModel;
import com.feature.unlock.core.flow.model.style.LkStyle;
import com.feature.unlock.popup.builder.PopupBuilder;
import com.feature.unlock.popup.style.factory.FragmentFactory;
import com.feature.unlock.popup.style.factory.params.PopupParams;
import com.feature.unlock.reward.callback.RewardCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RedPacketFragmentFactory implements FragmentFactory {
    public final PopupParams params;

    public RedPacketFragmentFactory(PopupParams params) {
        Intrinsics.checkNotNullParameter(params, "params");

        this.params = params;

    }

    @Override
    public void configure(PopupBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.gravity = Gravity.CENTER;
        builder.setItems(
                PopupConfig.button(),
                PopupConfig.button(),
                PopupConfig.button(),
                PopupConfig.button()
        );
        builder.cancelable = true;
    }


    @Override
    public Fragment createFragment(LkStyle lkStyle, RewardCallback rcb) {
        Intrinsics.checkNotNullParameter(lkStyle, "lkStyle");
        Intrinsics.checkNotNullParameter(rcb, "rcb");

        PopupModel model = this.params.getModel();
        EventTracker.track("B_popup_start", model.getName());
        VLog.ScopedLog log = VLog.scoped("ul");
        Intrinsics.checkNotNullExpressionValue(log, "VLog.scoped(TAG_UNLOCK)");
        // init runs after the start event and before the model is logged and serialized into the
        // route, so both the log and the fragment see the initialized model.
        model.init();
        log.log("NewRedPackAdStyle: flowPath[" + model.flowPath + "]");
        EventTracker.track("B_popup_started", model.getName());
        // The flag is read once and passed as a plain boolean, so later changes to closeFlag do
        // not reach the created fragment.
        boolean isClose = this.params.closeFlag.isClose();

        Object navigation = ARouter.getInstance()
                .build("/desktop/newredpacket")
                .withSerializable("wb:flowPath", model)
                .withBoolean("isClose", isClose)
                .navigation();
        Fragment fragment = null;
        // navigation() returns Object; this check also leaves fragment null when navigation
        // returns null.
        if (navigation instanceof Fragment) {
            fragment = (Fragment) navigation;
        }
        if (fragment != null) {
            return fragment;
        } else {
            throw new NullPointerException( "fragment is null, check path[/desktop/newredpacket]" );
        }

    }
}
