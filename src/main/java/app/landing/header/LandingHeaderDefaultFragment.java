/*
 * Static variant of the landing header. It fills the name and description texts of its layout from
 * the header info of the activity-scoped CoolDownViewModel, with no animation and no visibility
 * changes. getViewModel supplies the shared model, and initView reads it through
 * getSceneViewModel, casting the result to CoolDownViewModel.
 */
package app.landing.header;

import android.widget.TextView;

import app.scenes.base.core.page.BaseFragment;
import app.scenes.landing.databinding.LandingHeaderDetailBinding;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.CoolDownViewModelFactory;
import app.scenes.core.mvvm.base.SceneViewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LandingHeaderDefaultFragment extends BaseFragment {
    @Override
    public SceneViewModel getViewModel() {
        // Looks up the activity-scoped view model, creating it with the factory when missing
        FragmentActivity owner = this.requireActivity();
        CoolDownViewModelFactory factory = new CoolDownViewModelFactory();
        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        // This mirrors ViewModelProvider's own check: only classes with a canonical name can form
        // the default key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CoolDownViewModel> modelClass = CoolDownViewModel.class;
        // The key matches ViewModelProvider's default key, so this fragment shares one model
        // instance with the other fragments of the same activity.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" +
                canonicalName;
        // The owner is the activity, not this fragment. The header info therefore comes from the
        // same model that the clean header fragment and the speed fragment read.
        ViewModel coolViewModel = new ViewModelProvider(owner, factory).get(key, CoolDownViewModel.class);
        Intrinsics.checkNotNullExpressionValue(coolViewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return (CoolDownViewModel) coolViewModel;
    }

    @Override
    public void initView() {
        TextView group = ((LandingHeaderDetailBinding) this.getBinding()).landingHeaderDetailNameTv;
        Intrinsics.checkNotNullExpressionValue(group, "mBinding.landingHeaderDetailNameTv");
        CoolDownViewModel viewModel = (CoolDownViewModel) this.getSceneViewModel();
        // The name and the description are each taken from getHeaderInfo at the moment initView
        // runs. Later changes to the model are not shown until the view is rebuilt.
        group.setText(viewModel.getHeaderInfo().name);
        TextView descTextView = ((LandingHeaderDetailBinding) this.getBinding()).landingHeaderDetailDescTv;
        Intrinsics.checkNotNullExpressionValue(descTextView, "mBinding.landingHeaderDetailDescTv");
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
