/*
 * Shows an ad screen. newInstance stores an ad name and an event consumer. createBinding inflates
 * the layout and wires the close button, and onViewCreated asks AdManager to load the named ad
 * into the layout's ad container, tied to the view's lifecycle. The status of each ad result goes
 * to the consumer, and some statuses close the screen through closeSelf. closeSelf calls
 * onAdFinished on the activity when it is an AdHost and otherwise finishes the activity. The close
 * button takes the same closing path after it reports CLOSE.
 */
package unlock.moneypopup;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.core.util.Consumer;
import com.ads.core.loader.manager.AdManager;
import com.ads.core.loader.manager.result.AdResult;
import ad.manager.status.model.AdEvent;
import com.ads.core.loader.manager.slot.AdSlot;
import com.ads.view.AdSlots;
import com.ads.view.options.AdLoadOptions;
import com.base.common.lib.ui.fragment.AdContainer;
import com.base.common.lib.ui.fragment.AdHost;
import com.base.common.lib.ui.fragment.BaseAdFragment;
import com.feature.unlock.popup.ui.databinding.UnlockTemp1Binding;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockAdFragment extends BaseAdFragment {

    /**
     * Empty until newInstance sets it; onViewCreated passes this name to AdManager as the ad to
     * load.
     */
    public String adName = "";
    /**
     * Starts as the no-op consumer, so reporting events never hits null when no consumer was
     * given.
     */
    public Consumer<AdEvent> consumer = NoOpConsumer.INSTANCE;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AdManager instance = AdManager.INSTANCE;
        AdManager mgr = AdManager.getInstance();
        String name = this.adName;
        // The cast holds because createBinding always inflates an UnlockTemp1Binding.
        FrameLayout adContainer = ((UnlockTemp1Binding)this.getBinding()).adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adContainer");
        AdSlot slot = AdSlots.fromContainer(adContainer);
        // Using the view's lifecycle owner ties the ad load to the view rather than to the
        // fragment.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        AdLoadOptions options = new AdLoadOptions();
        // Each result's status goes to consumer first; then statuses with ordinal 4, 6 or 7 close
        // the screen, and all other statuses leave it open.
        Consumer callback = new Consumer<AdResult>() {
            public void accept(AdResult adResult) {
                Intrinsics.checkNotNullParameter(adResult, "adResult");
                consumer.accept (adResult.status);
                // AdEvent ordinals 4, 6 and 7 end the screen
                switch (adResult.status.ordinal()){
                    case 4:
                        closeSelf(UnlockAdFragment .this);
                        break;
                    case 6:
                    case 7:
                        closeSelf(UnlockAdFragment .this);
                        }
                    }
            };
            mgr.loadAd(name, slot, owner, options, callback);
        }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        UnlockTemp1Binding layoutType = UnlockTemp1Binding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(layoutType, "UlLayoutUnlockTemp1Bindi\u2026flater, container, false)");
        ((UnlockTemp1Binding)layoutType).closeButton.setOnClickListener((View.OnClickListener)(new CloseClickListener(this)));
        return (ViewDataBinding)(UnlockTemp1Binding)layoutType;
    }

    @Override
    public void onAdStateReset() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final void closeSelf(UnlockAdFragment fragment) {
        Activity activity = (Activity)fragment.getActivity();
        Object hostCandidate;
        if (activity instanceof AdHost) {
            hostCandidate = activity;
        } else {
            hostCandidate = null;
        }
        AdContainer host = (AdContainer)hostCandidate;
        if (host != null) {
            host.onAdFinished();
        }

        // Without an AdHost activity, the activity itself is finished; if the fragment is
        // detached, getActivity returns null and nothing happens.
        if (host == null) {
            Activity current = fragment.getActivity();
            if (current != null) {
                current.finish();
            }
        }

    }

    public static final UnlockAdFragment newInstance(String adName, Consumer<AdEvent> consumer) {
        Intrinsics.checkNotNullParameter(adName, "adName");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // The arguments bundle stays empty; the name and consumer live only in fields, so a
        // fragment rebuilt from its arguments gets the empty name and the no-op consumer.
        Bundle args = new Bundle();
        UnlockAdFragment fragment = new UnlockAdFragment();
        fragment.setArguments(args);
        fragment.adName = adName;
        fragment.consumer = consumer;
        return fragment;
    }
}
