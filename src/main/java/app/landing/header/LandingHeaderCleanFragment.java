package app.landing.header;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.base.core.page.BaseFragment;
import app.scenes.base.core.page.SceneViewModel;
import app.scenes.landing.databinding.LandingHeaderBinding;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.SceneViewModelFactory;

import oOO0o0oo.o0oo0Oo.o00000O_2;
import oOO0o0oo.o0oo0Oo.o0o000oO_2;
import oOO0o0oo.o0oo0Oo.oOO000o0_2;
import oOO0o0oo.o0oo0Oo.oo000Ooo_2;

import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

/**
 * Plays the header animation in two stages. Name and description stay hidden until the first stage
 * ends or is cancelled.
 */
public final class LandingHeaderCleanFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return cn.zrandroidlc.yeuctssonar.jb.R.layout.scenes_fragment_landing_header_clean;
    }

    @Override
    public void initView() {
        View group = ((LandingHeaderBinding) getBinding()).landingHeaderNameTv;
        oOoOo0O0.o0OoOoO0(group, "mBinding.landingHeaderNameTv");
        // 8 is View.GONE. showHeader later sets both texts back to 0, View.VISIBLE.
        group.setVisibility(8);
        View group2 = ((LandingHeaderBinding) getBinding()).landingHeaderDescTv;
        oOoOo0O0.o0OoOoO0(group2, "mBinding.landingHeaderDescTv");
        group2.setVisibility(8);
        LottieAnimationView view = ((LandingHeaderBinding) getBinding()).landingHeaderAnimation;
        view.setImageAssetsFolder("scenes/lottieFiles/landing_header_clean/images");
        view.setAnimation("scenes/lottieFiles/landing_header_clean/data.json");
        view.setSpeed(1f);
        // The first stage repeats once, so it plays twice before the end callback.
        view.setRepeatCount(1);
        // The first stage uses the pair (0, 30). showHeader continues with (30, 268), starting
        // from the same boundary, 30.
        view.oO00ooo0.oO0Oo0oO(0, 30);
        HeaderAnimatorListener listener = new HeaderAnimatorListener(view, this);
        // The listener is registered before view.oOoOo0O0() runs, so it is already in place when
        // the first stage ends or is cancelled.
        view.oO00ooo0.O00ooo0O.oO0OO0O_3.add(listener);
        view.oOoOo0O0();
        TextView textView = ((LandingHeaderBinding) getBinding()).landingHeaderNameTv;
        oOoOo0O0.o0OoOoO0(textView, "mBinding.landingHeaderNameTv");
        CoolDownViewModel viewModel = (CoolDownViewModel) getSceneViewModel();
        // The texts are filled while still hidden, so they already hold their content when
        // revealed.
        textView.setText(viewModel.getHeaderInfo().name);
        TextView descTextView = ((LandingHeaderBinding) getBinding()).landingHeaderDescTv;
        oOoOo0O0.o0OoOoO0(descTextView, "mBinding.landingHeaderDescTv");
        CoolDownViewModel descViewModel = (CoolDownViewModel) getSceneViewModel();
        descTextView.setText(descViewModel.getHeaderInfo().description);
    }

    @Override
    public SceneViewModel getViewModel() {
        // Looks up the activity-scoped view model, creating it with the factory when missing
        o00000O_2 owner = requireActivity();
        SceneViewModelFactory factory = new SceneViewModelFactory();
        oo000Ooo_2 viewModelStore = owner.getViewModelStore();
        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CoolDownViewModel> modelClass = CoolDownViewModel.class;
        String key = o0ooooo.O00ooo0O.o0OoOoO0.o0000oo.o0000oo.oOoOOO0("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        oOO000o0_2 coolViewModel = viewModelStore.o0000oo.get(key);
        if (modelClass.isInstance(coolViewModel)) {
            if ((Object) factory instanceof o0o000oO_2.o0ooooo_2) {
                ((o0o000oO_2.o0ooooo_2) (Object) factory).O00Oo0O(coolViewModel);
            }
        } else {
            coolViewModel = (Object) factory instanceof o0o000oO_2.ooOOOO
                    ? ((o0o000oO_2.ooOOOO) (Object) factory).ooOOOO(key, CoolDownViewModel.class) : factory.o0000oo(CoolDownViewModel.class);
            oOO000o0_2 previous = viewModelStore.o0000oo.put(key, coolViewModel);
            if (previous != null) {
                previous.o0ooooo();
            }
        }
        oOoOo0O0.o0OoOoO0(coolViewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return (CoolDownViewModel) coolViewModel;
    }

    // Reveals the header texts and plays the remaining part of the animation
    public static final void showHeader(LandingHeaderCleanFragment fragment) {
        View nameView = ((LandingHeaderBinding) fragment.getBinding()).landingHeaderNameTv;
        oOoOo0O0.o0OoOoO0(nameView, "mBinding.landingHeaderNameTv");
        // 0 is View.VISIBLE.
        nameView.setVisibility(0);
        View descView = ((LandingHeaderBinding) fragment.getBinding()).landingHeaderDescTv;
        oOoOo0O0.o0OoOoO0(descView, "mBinding.landingHeaderDescTv");
        descView.setVisibility(0);
        LottieAnimationView animationView = ((LandingHeaderBinding) fragment.getBinding()).landingHeaderAnimation;
        // The second stage begins at 30, where the first stage's range stopped.
        animationView.oO00ooo0.oO0Oo0oO(30, 268);
        animationView.oOoOo0O0();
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
