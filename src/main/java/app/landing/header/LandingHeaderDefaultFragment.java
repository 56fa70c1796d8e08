package app.landing.header;

import android.widget.TextView;

import app.scenes.base.core.page.BaseFragment;
import app.scenes.base.core.page.SceneViewModel;
import app.scenes.landing.databinding.LandingHeaderDetailBinding;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.SceneViewModelFactory;

import oOO0o0oo.o0oo0Oo.o00000O_2;
import oOO0o0oo.o0oo0Oo.o0o000oO_2;
import oOO0o0oo.o0oo0Oo.oOO000o0_2;
import oOO0o0oo.o0oo0Oo.oo000Ooo_2;

import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

/**
 * Static header: name and description are set at once, with no animation and no hidden phase. It
 * uses the same store key as the other landing fragments, so it reads the shared
 * CoolDownViewModel.
 */
public final class LandingHeaderDefaultFragment extends BaseFragment {
    @Override
    public SceneViewModel getViewModel() {
        // Looks up the activity-scoped view model, creating it with the factory when missing
        o00000O_2 owner = this.requireActivity();
        SceneViewModelFactory factory = new SceneViewModelFactory();
        oo000Ooo_2 viewModelStore = owner.getViewModelStore();
        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CoolDownViewModel> modelClass = CoolDownViewModel.class;
        // The key is the default prefix joined with the canonical class name, matching the other
        // landing fragments.
        String key = o0ooooo.O00ooo0O.o0OoOoO0.o0000oo.o0000oo.oOoOOO0("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        oOO000o0_2 coolViewModel = viewModelStore.o0000oo.get(key);
        // isInstance is false for null, so a missing entry is created below.
        if (modelClass.isInstance(coolViewModel)) {
            if ((Object) factory instanceof o0o000oO_2.o0ooooo_2) {
                ((o0o000oO_2.o0ooooo_2) (Object) factory).O00Oo0O(coolViewModel);
            }
        } else {
            coolViewModel = (Object) factory instanceof o0o000oO_2.ooOOOO
                    ? ((o0o000oO_2.ooOOOO) (Object) factory).ooOOOO(key, CoolDownViewModel.class) : factory.o0000oo(CoolDownViewModel.class);
            // Any replaced entry under this key has o0ooooo() called on it before it is dropped.
            oOO000o0_2 previous = viewModelStore.o0000oo.put(key, coolViewModel);
            if (previous != null) {
                previous.o0ooooo();
            }
        }
        oOoOo0O0.o0OoOoO0(coolViewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return (CoolDownViewModel) coolViewModel;
    }

    @Override
    public void initView() {
        TextView group = ((LandingHeaderDetailBinding) this.getBinding()).landingHeaderDetailNameTv;
        oOoOo0O0.o0OoOoO0(group, "mBinding.landingHeaderDetailNameTv");
        CoolDownViewModel viewModel = (CoolDownViewModel) this.getSceneViewModel();
        // Name and description are taken from the same header info as in the clean variant.
        group.setText(viewModel.getHeaderInfo().name);
        TextView descTextView = ((LandingHeaderDetailBinding) this.getBinding()).landingHeaderDetailDescTv;
        oOoOo0O0.o0OoOoO0(descTextView, "mBinding.landingHeaderDetailDescTv");
        CoolDownViewModel descViewModel = (CoolDownViewModel) this.getSceneViewModel();
        descTextView.setText(descViewModel.getHeaderInfo().description);
    }

    @Override
    public int getLayoutId() {
        return cn.zrandroidlc.yeuctssonar.jb.R.layout.scenes_fragment_landing_header_default;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void refreshList() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
