/*
 * Handles a tap on the popup's close button by first reporting a CLOSE event to the fragment's
 * consumer and then closing the fragment's screen.
 */
package unlock.moneypopup;

import android.view.View;

import ad.manager.status.model.AdEvent;

public final class CloseClickListener implements View.OnClickListener {
    public final UnlockAdFragment owner;

    public CloseClickListener(UnlockAdFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.owner.consumer.accept(AdEvent.CLOSE);
        UnlockAdFragment.closeSelf(this.owner);
    }
}
