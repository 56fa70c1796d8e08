/*
 * Flips the shared mute flag on each click and applies it to the current ad's volume icon and
 * media view.
 */
package app.evtevel.download.ui;

import android.view.View;

import com.libAD.Evtevel.R;

public class VolumeToggleListener implements View.OnClickListener {
    public final NativeVideoAd nativeAd;

    public VolumeToggleListener(NativeVideoAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View v) {
        // The static flag is flipped first, and the icon and voice setting below follow the new
        // value, which later ads also read.
        NativeVideoAd.volumeOn = !NativeVideoAd.volumeOn;
        if (NativeVideoAd.volumeOn) {
            nativeAd.volumeButton.setImageResource(R.drawable.evtevel_volume_on);
            nativeAd.adItem.mediaView.setVoiceOpen(true);
        } else {
            nativeAd.volumeButton.setImageResource(R.drawable.evtevel_volume_off);
            nativeAd.adItem.mediaView.setVoiceOpen(false);
        }
    }
}
