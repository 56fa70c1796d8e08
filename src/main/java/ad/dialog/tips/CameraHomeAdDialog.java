/*
 * onCreate presets the result, onCreateView inflates the binding, and onViewCreated wires the
 * close button and starts the ad load with this fragment as its lifecycle owner. onDestroyView
 * closes the ad view it got back.
 */
package ad.dialog.tips;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ad.manager.AdManager;
import ad.manager.status.model.AdEvent;
import adkit.core.api.ad.base.container.AdView;
import app.base.lib.common.dialog.BaseDialog;
import app.camera.ui.dialog.databinding.CameraHomeAdDialogBinding;
import com.app.core.module.ad.container.ViewContainer;

/**
 * The home interstitial: shows the "home_plaque" ad in the dialog's container. The close button,
 * or the ad closing or failing, dismisses it; the result is the last ad event's ordinal (-1 if
 * none came).
 */
public class CameraHomeAdDialog extends BaseDialog<Integer> {
    public static final String POSITION = "home_plaque";

    private CameraHomeAdDialogBinding binding;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Preset so a dismissal before any ad event still reports -1.
        setResult(-1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CameraHomeAdDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() is null when the fragment isn't shown as a dialog, so the window step is
        // skipped then.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.adClose.setOnClickListener(v -> dismissAllowingStateLoss());
        adView = AdManager.getInstance().loadAdWithContainer(POSITION, new ViewContainer(binding.adContainer),
                this, result -> {
                    // Each event overwrites the result: SHOW_SUCCESS then CLICK leaves 4, and a
                    // later CLOSE leaves 6.
                    setResult(result.status.ordinal());
                    if (result.status == AdEvent.CLOSE || result.status == AdEvent.ERROR) {
                        // dismissAllowingStateLoss can run after the host's state is saved, where
                        // a plain dismiss would throw.
                        dismissAllowingStateLoss();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Nulling the field makes a second call do nothing.
        if (adView != null) {
            adView.close();
            adView = null;
        }
        super.onDestroyView();
    }
}
