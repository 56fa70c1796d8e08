package app.common.lottery.redpacket.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The gold coin of the lottery win, with the amount on it.
 */
public class GoldView extends AppCompatTextView {

    public GoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFD540);
        setTextColor(0xFFB3261E);
    }

    public void setGoldNum(float num) {
        setText(String.valueOf(num));
    }
}
