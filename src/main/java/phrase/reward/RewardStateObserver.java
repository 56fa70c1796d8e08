/*
 * Reacts to a reward-state integer by hiding the fragment's loading indicator. For state 1 or 2 it
 * then asks AdShowHelper to show the loaded ad in the reward container. State 1 pairs the ad with
 * the fragment's ad view, and state 2 pairs it with the close button. Any other value, including
 * null, only hides loading.
 */
package phrase.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import core.module.phrase.common.ad.model.AdInfo;
import core.module.phrase.common.ad.model.AdView;
import core.module.phrase.common.helper.AdShowHelper;
import core.module.phrase.ui.databinding.PhraseBinding;

public final class RewardStateObserver<T> implements Observer {
    public final PhraseFragment fragment;

    @Override
    public void onChanged(Object o) {
        Integer integer = (Integer) o;
        PhraseFragment fragment = this.fragment;
        int requestCode = PhraseFragment.requestCode;
        // Loading is cleared before the state is checked, so even a null or unknown state hides
        // it.
        fragment.hideLoading();
        // view stays null unless both adInfo and its adView are set, and in that case show
        // receives null as the ad view.
        View view = null;
        if (integer != null && integer.intValue() == 1) {
            View rewardView = this.fragment.getAdView();
            AdShowHelper adShowHelper = AdShowHelper.instance;
            RelativeLayout rewardContainer = ((PhraseBinding) this.fragment.getBinding()).rewardContainer;
            AdInfo adInfo = this.fragment.adInfo;
            if (adInfo != null) {
                AdView adView = adInfo.adView;
                if (adView != null) {
                    view = adView.getView();
                }
            }
            // The 5 and null arguments match the state 2 call, so the only difference between the
            // two states is the second view passed.
            adShowHelper.show(rewardContainer, rewardView, view, 5, null);
        } else if (integer != null && integer.intValue() == 2) {
            AdShowHelper adShowHelper2 = AdShowHelper.instance;
            RelativeLayout rewardContainer2 = ((PhraseBinding) this.fragment.getBinding()).rewardContainer;
            ImageView closeButton = ((PhraseBinding) this.fragment.getBinding()).closeButton;
            AdInfo adInfo2 = this.fragment.adInfo;
            if (adInfo2 != null) {
                AdView adView2 = adInfo2.adView;
                if (adView2 != null) {
                    view = adView2.getView();
                }
            }
            adShowHelper2.show(rewardContainer2, closeButton, view, 5, null);
        }
    }

    public RewardStateObserver(PhraseFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
