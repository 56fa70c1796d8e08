/*
 * Click handler for the popup's close view. The clicked view must be non-null, and each click
 * invokes the popup fragment's callback with the popup itself and true. These are the same
 * arguments PopupFinishRunnable passes when the step sequence ends.
 */
package app.scenes.flow.popup;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseClickHandler extends Lambda<Unit>
        implements Function1<View, Unit> {
    public final ScenesPopupFragment popupFragment;

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ScenesPopupFragment popup = this.popupFragment;
        popup.callback.invoke(popup, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public CloseClickHandler(ScenesPopupFragment popupFragment) {
        super(1);
        this.popupFragment = popupFragment;
    }
}
