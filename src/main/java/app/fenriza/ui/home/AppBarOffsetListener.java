/*
 * Shows or hides the fragment's go-to-top button from the app bar's vertical offset, looking up
 * the button through the fragment's binding on every offset callback.
 */
package app.fenriza.ui.home;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.appbar.AppBarLayout;
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment;

import app.camera.databinding.FenriZaBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * The binding is read through the fragment on each call, so getBinding must return a
     * FenriZaBinding for as long as this listener is attached.
     */
    public final FenriZaFragment fragment;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Show the go-to-top button once the app bar has scrolled far enough
        if (i < -1000) {
            ImageButton imageButton = ((FenriZaBinding) this.fragment.getBinding()).fenriZaHomeGoTop;
            Intrinsics.checkNotNullExpressionValue(imageButton, "binding.fenriZaHomeGoTop");
            imageButton.setVisibility(View.VISIBLE);
            return;
        }
        ImageButton imageButton2 = ((FenriZaBinding) this.fragment.getBinding()).fenriZaHomeGoTop;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "binding.fenriZaHomeGoTop");
        // INVISIBLE keeps the button's layout space, so the layout does not shift when it toggles.
        imageButton2.setVisibility(View.INVISIBLE);
    }

    public AppBarOffsetListener(FenriZaFragment fenriZaFragment) {
        this.fragment = fenriZaFragment;
    }
}
