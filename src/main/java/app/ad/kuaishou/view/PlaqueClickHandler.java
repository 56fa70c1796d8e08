/*
 * Forwards every click on the view it is attached to into plaqueView.o0000oo(), with the plaque
 * view fixed at construction.
 */
package app.ad.kuaishou.view;

import android.view.View;

import com.brilavan.ad.nat.NewNativePlaqueView;

public class PlaqueClickHandler implements View.OnClickListener {
    public final NewNativePlaqueView plaqueView;

    public PlaqueClickHandler(NewNativePlaqueView plaqueView) {
        this.plaqueView = plaqueView;
    }

    @Override
    public void onClick(View view) {
        plaqueView.o0000oo();
    }
}
