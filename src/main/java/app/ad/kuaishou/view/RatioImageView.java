/*
 * ImageView whose height follows its width through a width-to-height ratio. A ratio of zero, the
 * default, leaves the height to the parent's own height spec.
 */
package app.ad.kuaishou.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RatioImageView extends AppCompatImageView {

    public float ratio = 0.0f;

    public RatioImageView(Context context) {
        super(context, null);
    }

    @Override // android.widget.ImageView, android.view.View
    public void onMeasure(int i, int i2) {
        int size = View.MeasureSpec.getSize(i);
        // 1073741824 is MeasureSpec.EXACTLY; with a width of 400 and a ratio of 2.0, the height is
        // forced to 200.
        super.onMeasure(i, this.ratio != 0.0f ? View.MeasureSpec.makeMeasureSpec((int) (((float) size) / this.ratio), 1073741824) : i2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(motionEvent);
    }

    public void setRatio(float f) {
        this.ratio = f;
    }
}
