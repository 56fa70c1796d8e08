/*
 * Builds the money popup. configure sets up a centered, cancelable popup with four buttons.
 * createFragment tracks a loading event for the popup model, then returns an UnlockAdFragment for
 * the "game_mfzs" ad whose ad events go to a PopupEventHandler for that model. Both methods work
 * only from the builder or params they are given, and createFragment reads the model from the
 * params passed to the constructor.
 */
package unlock.moneypopup;

import android.view.Gravity;

import androidx.fragment.app.Fragment;

import ad.manager.status.model.AdEvent;
import lib.popup.PopupConfig;
import app.analytics.core.event.EventTracker;
import com.feature.unlock.core.flow.model.PopupModel;
import com.feature.unlock.core.flow.model.style.LkStyle;
import com.feature.unlock.popup.builder.PopupBuilder;
import com.feature.unlock.popup.style.factory.FragmentFactory;
import com.feature.unlock.popup.style.factory.params.PopupParams;
import com.feature.unlock.reward.callback.RewardCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyPopupFragmentFactory implements FragmentFactory {
    public final PopupParams config;

    public MoneyPopupFragmentFactory(PopupParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.config = params;

    }

    @Override
    public void configure(PopupBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        {
            builder.gravity = Gravity.CENTER;
            builder.setItems(
                    PopupConfig.button(),
                    PopupConfig.button(),
                    PopupConfig.button(),
                    PopupConfig.button()
            );
            builder.cancelable = true;
        }
    }


    @Override
    public Fragment createFragment(LkStyle lkStyle, RewardCallback rcb) {
        Intrinsics.checkNotNullParameter(lkStyle, "lkStyle");
        Intrinsics.checkNotNullParameter(rcb, "rcb");

        PopupModel model = this.config.getModel();
        EventTracker.track("B_popup_money_loding", model.getName());
        // The handler turns show, click and close events from the ad into tracking events that
        // carry this popup's model name.
        final PopupEventHandler<AdEvent> handler = new PopupEventHandler<>(model);
        return UnlockAdFragment.newInstance("game_mfzs", handler);
    }
}
