/*
 * bindView builds a native ad's view in code. It stacks media, title, description and button in a
 * white column inside the given frame, then overlays the logo and a close mark. Finally it hands
 * the clickable views back through the data's callback. text and dp are the helpers for text views
 * and pixel sizes.
 */
package app.ad.api.core.manager.defaults;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ad.api.core.manager.factory.ViewFactory;
import app.ad.api.core.manager.model.AdLoadResult;

/**
 * The default native ad layout: media, title, description, button, the platform logo and a close
 * button. Once laid out, the frame and the button are registered for clicks; the close button
 * removes the ad.
 */
public class DefaultViewFactory implements ViewFactory {

    @Override
    public void bindView(Context context, FrameLayout frame, AdLoadResult data) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        if (data.mediaView != null) {
            // A view can have only one parent, so a media view still attached from an earlier bind
            // is detached first, or addView would throw.
            if (data.mediaView.getParent() instanceof ViewGroup) {
                ((ViewGroup) data.mediaView.getParent()).removeView(data.mediaView);
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the media is full width and 160dp tall.
            column.addView(data.mediaView, new LinearLayout.LayoutParams(-1, dp(context, 160)));
        }
        column.addView(text(context, data.title, 16, Color.BLACK), new LinearLayout.LayoutParams(-1, -2));
        column.addView(text(context, data.desc, 13, Color.DKGRAY), new LinearLayout.LayoutParams(-1, -2));
        TextView button = text(context, data.button, 15, Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
        column.addView(button, new LinearLayout.LayoutParams(-1, dp(context, 40)));
        frame.addView(column, new FrameLayout.LayoutParams(-1, -2));
        if (data.logo != null) {
            ImageView logo = new ImageView(context);
            logo.setImageBitmap(data.logo);
            frame.addView(logo, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
        }
        TextView close = text(context, "×", 18, Color.DKGRAY);
        // The listener is looked up at click time, so one set on data after bindView still works.
        close.setOnClickListener(v -> {
            if (data.removeViewClickListener != null) {
                data.removeViewClickListener.onClick(v);
            }
        });
        // Added last so the 28dp close mark draws over the column's top-end corner.
        frame.addView(close, new FrameLayout.LayoutParams(dp(context, 28), dp(context, 28), Gravity.TOP | Gravity.END));
        List<View> clickViews = new ArrayList<>();
        clickViews.add(column);
        clickViews.add(button);
        // Posted so the callback runs once the views are attached and laid out; the null check
        // also waits until then.
        frame.post(() -> {
            if (data.viewListCallback != null) {
                data.viewListCallback.invoke(clickViews);
            }
        });
    }

    private static TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    private static int dp(Context context, int value) {
        // Adding 0.5 before truncating rounds to nearest: at density 2.625, 28dp is 73.5 and
        // becomes 74 pixels.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
