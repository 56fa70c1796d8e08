package app.scenes.landing.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;

import app.scenes.base.core.mvvm.BaseFragment;
import app.scenes.base.core.mvvm.SceneViewModel;
import app.scenes.common.callback.Consumer;
import app.scenes.files.bean.LayoutMode;
import app.scenes.files.databinding.ScenesFragmentLandingBinding;
import app.scenes.files.support.helper.CleanItem;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.SceneViewModelFactory;
import app.util.text.core.strings.Strings;

import cn.zrandroidlc.yeuctssonar.jb.R;

import kotlin.jvm.internal.Intrinsics;

import oo0ooO.oO0Oo0oO.o0ooooo_2;

/**
 * Landing page driven by the activity-scoped CoolDownViewModel. Back presses go to a one-shot
 * consumer or to backEvent.
 */
public final class LandingFragment extends BaseFragment {
    /**
     * When set, it takes the next back press once and is then cleared.
     */
    public Consumer<Boolean> pendingBackPress;

    @Override
    public void setupViews() {
        ComponentActivity activity = this.getActivity();
        // With no activity, no back callback is registered.
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                OnBackPressedCallback callback = new LandingFragment.BackPressedCallback();
                // These steps match addCallback(callback) without a lifecycle owner. Only the
                // cancellable added to the callback removes it.
                dispatcher.mOnBackPressedCallbacks.add(callback);
                OnBackPressedDispatcher.OnBackPressedCancellable cancellable = dispatcher.new OnBackPressedCancellable(callback);
                callback.mCancellables.add(cancellable);
            }
        }

        View titleHeader = ((ScenesFragmentLandingBinding)this.getBinding()).titleLayout.headerLayout;
        Intrinsics.o0OoOoO0(titleHeader, "mBinding.titleLayout.headerLayout");
        Intrinsics.oO0OO0O(titleHeader, "receiver$0");
        // Clears the header background so the layout behind it shows through.
        titleHeader.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((ScenesFragmentLandingBinding)this.getBinding()).titleLayout.toolbar;
        String title = ((CoolDownViewModel)getSceneViewModel()).getSceneInfo().title;
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ComponentActivity activity = LandingFragment.this.getActivity();
                if (activity != null) {
                    // Going through onBackPressed makes the toolbar arrow hit the same callbacks
                    // as the system back key.
                    activity.onBackPressed();
                }

            }
        });
        ((CoolDownViewModel)getSceneViewModel()).onPageShown();
        // Header and content get the same mode, picked from these two.
        List modeList = new ArrayList();
        modeList.add(LayoutMode.DEFAULT);
        modeList.add(LayoutMode.CLEAN);
        LayoutMode mode = (LayoutMode)o0ooooo_2.ooOOooO(modeList, oo0ooO.o0OOooo0.ooOOOO.oO0OO0O);
        CleanItem cleanItem = ((CoolDownViewModel)getSceneViewModel()).getCleanItem();
        FragmentActivity headerActivity = this.requireActivity();
        Intrinsics.o0OoOoO0(headerActivity, "requireActivity()");
        FrameLayout headerLayout = ((ScenesFragmentLandingBinding)this.getBinding()).headerLayout;
        Intrinsics.o0OoOoO0(headerLayout, "mBinding.headerLayout");
        // The header is shown before the content, both from the view model's CleanItem.
        cleanItem.showHeader(headerActivity, headerLayout, mode);
        CleanItem contentItem = ((CoolDownViewModel)getSceneViewModel()).getCleanItem();
        FragmentActivity contentActivity = this.requireActivity();
        Intrinsics.o0OoOoO0(contentActivity, "requireActivity()");
        FrameLayout contentLayout = ((ScenesFragmentLandingBinding)this.getBinding()).contentLayout;
        Intrinsics.o0OoOoO0(contentLayout, "mBinding.contentLayout");
        contentItem.showContent(contentActivity, contentLayout, mode);
    }

    @Override
    public SceneViewModel getViewModel() {
        // The activity is the store owner, so every fragment in it gets the same
        // CoolDownViewModel.
        ViewModelStoreOwner owner = this.requireActivity();
        SceneViewModelFactory factory = new SceneViewModelFactory();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and those cannot be
        // keyed.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CoolDownViewModel> modelClass = CoolDownViewModel.class;
        // Activity-scoped lookup, keyed like ViewModelProvider's default key
        String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.mMap.get(key);
        // An existing instance is reused. onRequery only runs if the factory implements
        // OnRequeryFactory.
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) (Object) factory).create(key, CoolDownViewModel.class) : factory.create(CoolDownViewModel.class);
            // An entry under this key that was not a CoolDownViewModel is replaced, and its
            // o0ooooo is called.
            ViewModel previous = viewModelStore.mMap.put(key, viewModel);
            if (previous != null) {
                previous.o0ooooo();
            }
        }
        Intrinsics.o0OoOoO0(viewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return (CoolDownViewModel) viewModel;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public int getLayoutId() { return R.layout.scenes_fragment_landing; }

    @Override
    public void initObserver() {

    }

    public final class BackPressedCallback extends OnBackPressedCallback {

        @Override
        public void o0000oo() {
            // A pending consumer takes precedence over the view model's backEvent.
            LandingFragment fragment = LandingFragment.this;
            Consumer pending = fragment.pendingBackPress;
            if (pending == null) {
                ((CoolDownViewModel)fragment.getSceneViewModel()).backEvent.oo0O00oO(Boolean.TRUE);
            } else {
                pending.accept(Boolean.TRUE);
                // Cleared after one use, so later presses fall back to backEvent.
                LandingFragment.this.pendingBackPress = null;
            }

        }

        public BackPressedCallback() {
            // Enabled from creation, so it handles back presses as soon as it is added.
            super(true);
        }
    }
}
