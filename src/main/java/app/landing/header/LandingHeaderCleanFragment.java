/*
 * Shows the landing header name and description over a two-stage Lottie animation. initView hides
 * both texts, loads the animation from assets, plays frames 0 to 30, and registers a
 * HeaderAnimatorListener. When that first run ends or is cancelled, the listener calls showHeader,
 * which makes the texts visible and plays frames 30 to 268 once. The texts are filled from the
 * activity-scoped CoolDownViewModel's header info while the first stage is still playing, so they
 * already hold their values when they appear.
 */
package app.landing.header;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.base.core.page.BaseFragment;
import app.scenes.landing.databinding.LandingHeaderBinding;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.CoolDownViewModelFactory;
import app.scenes.core.mvvm.base.SceneViewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LandingHeaderCleanFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return cn.zrandroidlc.yeuctssonar.jb.R.layout.scenes_fragment_landing_header_clean;
    }

    @Override
    public void initView() {
        View group = ((LandingHeaderBinding) getBinding()).landingHeaderNameTv;
        Intrinsics.checkNotNullExpressionValue(group, "mBinding.landingHeaderNameTv");
        // showHeader later sets both texts back to VISIBLE.
        group.setVisibility(View.GONE);
        View group2 = ((LandingHeaderBinding) getBinding()).landingHeaderDescTv;
        Intrinsics.checkNotNullExpressionValue(group2, "mBinding.landingHeaderDescTv");
        group2.setVisibility(View.GONE);
        LottieAnimationView view = ((LandingHeaderBinding) getBinding()).landingHeaderAnimation;
        // The images that data.json refers to are resolved from this assets folder, so it is set
        // before the animation is loaded.
        view.setImageAssetsFolder("scenes/lottieFiles/landing_header_clean/images");
        view.setAnimation("scenes/lottieFiles/landing_header_clean/data.json");
        view.setSpeed(1f);
        // With a repeat count of 1, the 0 to 30 range plays twice before onAnimationEnd fires and
        // the second stage starts.
        view.setRepeatCount(1);
        view.setMinAndMaxFrame(0, 30);
        HeaderAnimatorListener listener = new HeaderAnimatorListener(view, this);
        // The listener is registered before view.playAnimation() runs, so it is already in place when
        // the first stage ends or is cancelled.
        view.addAnimatorListener(listener);
        view.playAnimation();
        TextView textView = ((LandingHeaderBinding) getBinding()).landingHeaderNameTv;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.landingHeaderNameTv");
        // The cast assumes the scene view model is the CoolDownViewModel returned by getViewModel
        // below.
        CoolDownViewModel viewModel = (CoolDownViewModel) getSceneViewModel();
        textView.setText(viewModel.getHeaderInfo().name);
        TextView descTextView = ((LandingHeaderBinding) getBinding()).landingHeaderDescTv;
        Intrinsics.checkNotNullExpressionValue(descTextView, "mBinding.landingHeaderDescTv");
        CoolDownViewModel descViewModel = (CoolDownViewModel) getSceneViewModel();
        descTextView.setText(descViewModel.getHeaderInfo().description);
    }

    @Override
    public SceneViewModel getViewModel() {
        // Looks up the activity-scoped view model, creating it with the factory when missing
        FragmentActivity owner = requireActivity();
        CoolDownViewModelFactory factory = new CoolDownViewModelFactory();
        // The key is built the same way as ViewModelProvider's own default key. As a result, get
        // returns the same CoolDownViewModel instance that every other fragment of this activity
        // obtains.
        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CoolDownViewModel> modelClass = CoolDownViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" +
                canonicalName;
        // The activity is the owner, so the model outlives this fragment's view. The factory is
        // used only when no instance is stored under the key yet.
        ViewModel coolViewModel = new ViewModelProvider(owner, factory).get(key, CoolDownViewModel.class);
        Intrinsics.checkNotNullExpressionValue(coolViewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return (CoolDownViewModel) coolViewModel;
    }

    // Reveals the header texts and plays the remaining part of the animation
    public static final void showHeader(LandingHeaderCleanFragment fragment) {
        View nameView = ((LandingHeaderBinding) fragment.getBinding()).landingHeaderNameTv;
        Intrinsics.checkNotNullExpressionValue(nameView, "mBinding.landingHeaderNameTv");
        nameView.setVisibility(View.VISIBLE);
        View descView = ((LandingHeaderBinding) fragment.getBinding()).landingHeaderDescTv;
        Intrinsics.checkNotNullExpressionValue(descView, "mBinding.landingHeaderDescTv");
        descView.setVisibility(View.VISIBLE);
        LottieAnimationView animationView = ((LandingHeaderBinding) fragment.getBinding()).landingHeaderAnimation;
        // A repeat count of 0 makes the second stage play once and stop on its last frame instead
        // of looping.
        animationView.setRepeatCount(0);
        // Starting at frame 30, where the first stage stopped, lets the animation continue without
        // a jump.
        animationView.setMinAndMaxFrame(30, 268);
        animationView.playAnimation();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refreshList() {
    }
}
