package app.lottery.redpacket.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The close button of the reward dialogs: it appears after a short delay, so that the reward is
 * seen first. release() drops the pending appearance when the dialog's view goes.
 */
public class CloseView extends AppCompatTextView {
    private static final long DELAY_MS = 1500L;
    private final Runnable reveal = () -> setVisibility(VISIBLE);

    public CloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
        postDelayed(reveal, DELAY_MS);
    }

    public void release() {
        removeCallbacks(reveal);
    }
}
