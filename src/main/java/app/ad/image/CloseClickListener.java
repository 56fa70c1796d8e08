/*
 * Close-button handler that passes its WbWebDraw to WbWebDraw.O00Oo0O on every click, without
 * checking web history.
 */
package app.ad.image;

import android.view.View;

import com.libEvtevel.draw.WbWebDraw;

public class CloseClickListener implements View.OnClickListener {

    public final WbWebDraw draw;

    public CloseClickListener(WbWebDraw draw) {
        this.draw = draw;
    }

    @Override
    public void onClick(View v) {
        WbWebDraw.O00Oo0O(draw);
    }

}
