/*
 * Back-button handler for a WbWebDraw. It steps the web view back through its history when it can,
 * and otherwise passes the draw to WbWebDraw.O00Oo0O.
 */
package app.ad.image;

import android.view.View;

import com.libEvtevel.draw.WbWebDraw;

public class BackClickListener implements View.OnClickListener {

    public final WbWebDraw draw;

    public BackClickListener(WbWebDraw draw) {
        this.draw = draw;
    }

    @Override
    public void onClick(View v) {
        if (draw.ooOOOO.canGoBack()) {
            draw.ooOOOO.goBack();
        } else {
            WbWebDraw.O00Oo0O(draw);
        }
    }

}
