/*
 * Builds a native ad's view in code: a vertical column of the title, the description and, when
 * present, the ad's media view. It is placed into the given frame, and the title and description
 * are passed back to the ad as its clickable views.
 */
package com.mc.cpyr.magic.ad;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.api.core.manager.factory.ViewFactory;
import app.ad.api.core.manager.model.AdLoadResult;

/**
 * Lays the result page's native ad out: its title and text; the ad takes its clicks on them.
 */
public final class AdStatusRender implements ViewFactory {

    @Override
    public void bindView(Context context, FrameLayout frame, AdLoadResult data) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(data.title);
        TextView desc = new TextView(context);
        desc.setText(data.desc);
        content.addView(title);
        content.addView(desc);
        // The media view is optional; without it only the two texts show.
        if (data.mediaView != null) {
            content.addView(data.mediaView);
        }
        // Clearing the frame first keeps a second bind from stacking a new column over the old
        // one.
        frame.removeAllViews();
        frame.addView(content);
        // Only the title and description are registered as click targets, not the media view.
        if (data.viewListCallback != null) {
            data.viewListCallback.invoke(java.util.Arrays.asList(title, desc));
        }
    }
}
