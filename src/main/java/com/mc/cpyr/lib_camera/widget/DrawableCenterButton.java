/*
 * Draws a button whose left or right compound drawable and its text sit centered together as one
 * group, by resetting the padding and shifting the canvas just before the normal button drawing
 * runs.
 */
package com.mc.cpyr.lib_camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public final class DrawableCenterButton extends AppCompatButton {

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] compoundDrawables = getCompoundDrawables();
        if (compoundDrawables != null) {
            // Index 0 is the left drawable and index 2 the right one, so the left drawable wins
            // when both are set.
            Drawable d = compoundDrawables[0];
            if (d == null) {
                d = compoundDrawables[2];
            }
            float textWidth = getPaint().measureText(getText().toString());
            float drawableWidth = d != null ? d.getIntrinsicWidth() : 0f;
            float contentWidth = textWidth + drawableWidth + getCompoundDrawablePadding();
            float spaceLeft = getWidth() - contentWidth;
            // All free space goes to right padding so the content starts at the left edge; e.g.
            // width 200, text 80, drawable 24, padding 8 gives content 112, right padding 88 and a
            // shift of 44.
            setPadding(0, 0, (int) spaceLeft, 0);
            // Shift the canvas so that drawable and text are centered together
            float space = (getWidth() - contentWidth) / 2;
            if (canvas != null) {
                canvas.translate(space, 0f);
            }
        }
        super.onDraw(canvas);
    }
}
