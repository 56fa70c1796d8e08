package app.popup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The place of a popup's ad; release() lets go of the ad it holds.
 */
public class AdSlotView extends FrameLayout {

    public AdSlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
        removeAllViews();
        setVisibility(GONE);
    }
}
