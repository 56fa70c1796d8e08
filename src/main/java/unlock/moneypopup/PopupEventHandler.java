/*
 * Maps ad events to analytics. accept tracks a show, click or close-click event with the popup
 * model's name and ignores every other event.
 */
package unlock.moneypopup;

import com.app.core.util.Consumer;
import ad.manager.status.model.AdEvent;
import app.analytics.core.event.EventTracker;
import com.feature.unlock.core.flow.model.PopupModel;

import kotlin.jvm.internal.Intrinsics;

public final class PopupEventHandler<T> implements Consumer<AdEvent> {
    /**
     * The name of this model is sent with each tracked event, so one handler reports for exactly
     * one popup.
     */
    public final PopupModel model;
    @Override
    public void accept(AdEvent adEvent) {
            AdEvent it = adEvent;
        Intrinsics.checkNotNullParameter(it, "it");
            // AdEvent ordinals: 4 clicked, 3 shown, 6 closed
            switch (it.ordinal()) {
                case 4:
                    EventTracker.track("B_popup_money_click", this.model.getName());
                    break;
                case 3:
                    EventTracker.track("B_popup_money_show", this.model.getName());
                    break;
                // Case 6 falls into default, which only breaks, so a close tracks exactly one
                // event.
                case 6:
                    EventTracker.track("B_popup_money_close_click", this.model.getName());
                default:
                    break;
            }


    }

    public PopupEventHandler(PopupModel model) {
        this.model = model;
    }
}
