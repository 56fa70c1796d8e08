/*
 * Closes a plaque ad on click by cancelling the holder's dialog, then calling onAdClose; the
 * holder's dialog must be set before any click.
 */
package app.evtevel.download.ui;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final NativeAdViewHolder adView;
    public final NativeAdViewHolder.AdEventListener listener;

    public CloseClickListener(NativeAdViewHolder adView,NativeAdViewHolder.AdEventListener listener){
        this.adView=adView;
        this.listener=listener;
    }

    @Override
    public void onClick(View v) {
        adView.dialog.cancel();
        listener.onAdClose();
    }
}
