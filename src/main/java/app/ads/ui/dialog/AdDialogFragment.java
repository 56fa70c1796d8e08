package app.ads.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import ad.manager.AdManager;
import ad.manager.status.model.AdEvent;
import adkit.core.api.ad.base.container.AdView;
import app.common.lib.core.ad.AdEventCallback;
import com.app.core.module.ad.container.ViewContainer;
import com.brilavan.core.kinetic.api.CoreManager;
import io.reactivex.Observable;
import kotlin.Unit;

/**
 * Shows the ad of a position (a rewarded video) full screen through AdManager and reports its
 * events (shown, clicked, rewarded, closed, error) to the callback; it closes itself when the ad
 * closes or fails. A rewarded video (type "video" in the SDK's ad config) closed before its reward
 * reports ERROR in place of CLOSE: left early, it earns nothing.
 */
public class AdDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    private AdParams params;
    private AdEventCallback<AdEvent> callback;
    private AdView adView;
    private boolean rewarded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        if (params != null && params.showLoading) {
            root.addView(new ProgressBar(inflater.getContext()),
                    new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (callback == null) {
            // recreated by the system without its caller: nothing to report to
            dismissAllowingStateLoss();
            return;
        }
        adView = AdManager.getInstance().loadAdWithContainer(params.position, new ViewContainer((ViewGroup) view),
                this, result -> onAdEvent(result.status));
        if (adView == null) {
            onAdEvent(AdEvent.ERROR);
        }
    }

    private void onAdEvent(AdEvent event) {
        AdEventCallback<AdEvent> target = callback;
        if (target == null) {
            return;
        }
        rewarded |= event == AdEvent.REWARD;
        if (event == AdEvent.CLOSE && !rewarded
                && "video".equals(CoreManager.getInstance().adConfig.positions.get(params.position).get("type"))) {
            event = AdEvent.ERROR;
        }
        target.onEvent(event);
        if (event == AdEvent.CLOSE || event == AdEvent.ERROR) {
            callback = null;
            if (params.closeOnFinish && isAdded()) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (adView != null) {
            adView.close();
            adView = null;
        }
        super.onDestroyView();
    }

    /**
     * Shows the dialog and gives its outcome: the closing event (CLOSE, or ERROR for an ad that
     * failed or a rewarded video left early), once; the callback still gets every event.
     */
    public Observable<AdEvent> showForResult(FragmentManager fragmentManager, String tag) {
        return Observable.create(emitter -> {
            AdEventCallback<AdEvent> caller = callback;
            callback = new AdEventCallback<>(event -> {
                if (caller != null) {
                    caller.onEvent(event);
                }
                if (event == AdEvent.CLOSE || event == AdEvent.ERROR) {
                    emitter.onNext(event);
                    emitter.onComplete();
                }
                return Unit.INSTANCE;
            });
            show(fragmentManager, tag);
        });
    }

    /** The ad position and the dialog's options. */
    public static final class AdParams {
        public final String position;
        public final boolean showLoading;
        public final boolean cancelable;
        public final boolean closeOnFinish;

        public AdParams(String position, boolean showLoading, boolean cancelable, boolean closeOnFinish) {
            this.position = position;
            this.showLoading = showLoading;
            this.cancelable = cancelable;
            this.closeOnFinish = closeOnFinish;
        }
    }

    public static final class Companion {
        public AdDialogFragment newInstance(AdParams params, AdEventCallback<AdEvent> callback) {
            AdDialogFragment fragment = new AdDialogFragment();
            fragment.params = params;
            fragment.callback = callback;
            fragment.setCancelable(params.cancelable);
            return fragment;
        }
    }
}
