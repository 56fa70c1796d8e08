package app.fenriza.ui.home;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import app.camera.databinding.FenriZaBinding;

import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment;

/**
 * Shows the time left as HH:mm:ss in the host fragment's red countdown text on each tick. Whole
 * days are dropped, so only the part within the current day is displayed. onFinish is empty, so
 * the last shown value stays on screen.
 */
public final class RedCountdownTimer extends CountDownTimer {
    public final FenriZaFragment fragment;

    @Override
    public void onFinish() {
    }

    /**
     * The first long argument is not used. j2 is the total duration in milliseconds and j3 is the
     * tick interval.
     */
    public RedCountdownTimer(FenriZaFragment fenriZaFragment, long j, long j2, long j3) {
        super(j2, j3);
        this.fragment = fenriZaFragment;
    }

    @Override
    public void onTick(long j) {
        Activity requireActivity = this.fragment.requireActivity();
        // Ticks that arrive while the activity is finishing are skipped, so the binding is not
        // touched during teardown.
        if (!requireActivity.isFinishing()) {
            TextView textView = ((FenriZaBinding) this.fragment.getBinding()).fenriZaRedCount.fenriZaRedText;
            // Remaining time within the current day, shown as HH:mm:ss
            long j2 = j / 86400000;
            // For example, j = 90,061,000 ms gives 1 day. The remainder of 3,661,000 gives 1 hour,
            // then 61,000 gives 1 minute and 1 second, so the text is "01:01:01".
            long j3 = j - (j2 * 86400000);
            long j4 = j3 / 3600000;
            long j5 = j3 - (3600000 * j4);
            long j6 = j5 / 60000;
            long j7 = (j5 - (60000 * j6)) / 1000;
            StringBuilder sb = new StringBuilder();
            // Each field below 10 gets a leading zero so it always has two digits. Hours stay
            // below 24 because whole days were removed.
            if (j4 < 10) {
                sb.append("0");
            }
            sb.append(j4);
            sb.append(":");
            if (j6 < 10) {
                sb.append("0");
            }
            sb.append(j6);
            sb.append(":");
            if (j7 < 10) {
                sb.append("0");
            }
            sb.append(j7);
            String sb2 = sb.toString();
            textView.setText(sb2);
        }
    }
}
