package app.common.lib.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * How far the money earned is towards the amount that opens the red packet (to the cent).
 */
public class MoneyProgressView extends ProgressBar {

    public MoneyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setMMoney(float money) {
        setProgress(Math.round(money * 100));
    }

    public void setMMax(int max) {
        setMax(max * 100);
    }
}
