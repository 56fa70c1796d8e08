/*
 * Each click flips the process-wide mute flag and applies the new value to both the button icon
 * and the ad's media view, so icon and sound follow the flag together; adItem must be set.
 */
package reward.video.ui;

import android.view.View;

import com.libAD.Evtevel.R;

/**
 * 声音控制
 */
public class VolumeToggleListener implements View.OnClickListener {
    public final RewardVideoView holder;

    public VolumeToggleListener(RewardVideoView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        RewardVideoView.volumeOn = !RewardVideoView.volumeOn;
        if (RewardVideoView.volumeOn) {
            holder.volumeButton.setImageResource(R.drawable.evtevel_volume_on);
            holder.adItem.mediaView.setVoiceOpen(true);
        } else {
            holder.volumeButton.setImageResource(R.drawable.evtevel_volume_off);
            holder.adItem.mediaView.setVoiceOpen(false);
        }
    }
}
