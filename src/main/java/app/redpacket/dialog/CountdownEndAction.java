/*
 * A no-argument Kotlin function object that, when called, makes the landing dialog's close button
 * visible.
 */
package app.redpacket.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The end of the landing popup's countdown: its close button shows.
 */
public final class CountdownEndAction extends Lambda<Unit> implements Function0<Unit> {
    public final RedPacketLandingDialog dialog;

    public CountdownEndAction(RedPacketLandingDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        // If the dialog no longer holds a binding, the call does nothing.
        if (dialog.binding != null) {
            dialog.binding.redPacketLandingClose.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
