/*
 * Sets up the landing screen around an activity-scoped CoolDownViewModel. setupViews registers a
 * back handler, styles the toolbar from the model's scene info and tells the model the page is
 * shown. It then picks one random layout mode and gives it to both the header and the content of
 * the model's CleanItem. A back press goes either to a one-shot pending consumer or to the model's
 * backEvent.
 */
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
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;

import app.scenes.base.core.mvvm.BaseFragment;
import com.app.core.util.Consumer;
import app.scenes.files.bean.LayoutMode;
import app.scenes.files.databinding.ScenesFragmentLandingBinding;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.CoolDownViewModelFactory;
import app.scenes.core.mvvm.base.SceneViewModel;

import com.scenes.ui.model.item.CleanItem;

import cn.zrandroidlc.yeuctssonar.jb.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class LandingFragment extends BaseFragment {
    /**
     * One-shot hook. When set, the next back press is delivered to it instead of backEvent, and
     * then it is cleared.
     */
    public Consumer<Boolean> pendingBackPress;

    @Override
    public void setupViews() {
        // Null while detached, in which case no back handler is registered.
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                OnBackPressedCallback callback = new LandingFragment.BackPressedCallback();
                // Binding the callback to the view lifecycle removes it when the view is
                // destroyed. This keeps a recreated view from stacking a second handler.
                dispatcher.addCallback(getViewLifecycleOwner(), callback);
            }
        }

        View titleHeader = ((ScenesFragmentLandingBinding)this.getBinding()).titleLayout.headerLayout;
        Intrinsics.checkNotNullExpressionValue(titleHeader, "mBinding.titleLayout.headerLayout");
        Intrinsics.checkParameterIsNotNull(titleHeader, "receiver$0");
        titleHeader.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((ScenesFragmentLandingBinding)this.getBinding()).titleLayout.toolbar;
        String title = ((CoolDownViewModel)getSceneViewModel()).getSceneInfo().title;
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ComponentActivity activity = LandingFragment.this.getActivity();
                if (activity != null) {
                    // ComponentActivity.onBackPressed goes through the dispatcher, so the toolbar
                    // arrow reaches BackPressedCallback just like a hardware back press.
                    activity.onBackPressed();
                }

            }
        });
        ((CoolDownViewModel)getSceneViewModel()).onPageShown();
        List modeList = new ArrayList();
        modeList.add(LayoutMode.DEFAULT);
        modeList.add(LayoutMode.CLEAN);
        // Chooses DEFAULT or CLEAN with equal chance each time the view is set up.
        LayoutMode mode = (LayoutMode)CollectionsKt.random(modeList, Random.Default);
        CleanItem cleanItem = ((CoolDownViewModel)getSceneViewModel()).getCleanItem();
        FragmentActivity headerActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(headerActivity, "requireActivity()");
        FrameLayout headerLayout = ((ScenesFragmentLandingBinding)this.getBinding()).headerLayout;
        Intrinsics.checkNotNullExpressionValue(headerLayout, "mBinding.headerLayout");
        // The same mode goes to the header and the content below, so both halves of the page share
        // one layout style.
        cleanItem.showHeader(headerActivity, headerLayout, mode);
        CleanItem contentItem = ((CoolDownViewModel)getSceneViewModel()).getCleanItem();
        FragmentActivity contentActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(contentActivity, "requireActivity()");
        FrameLayout contentLayout = ((ScenesFragmentLandingBinding)this.getBinding()).contentLayout;
        Intrinsics.checkNotNullExpressionValue(contentLayout, "mBinding.contentLayout");
        contentItem.showContent(contentActivity, contentLayout, mode);
    }

    @Override
    public SceneViewModel getViewModel() {
        // Scoping to the activity lets this model outlive the fragment and be shared with other
        // fragments in the same activity.
        ViewModelStoreOwner owner = this.requireActivity();
        CoolDownViewModelFactory factory = new CoolDownViewModelFactory();
        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CoolDownViewModel> modelClass = CoolDownViewModel.class;
        // Activity-scoped lookup, keyed like ViewModelProvider's default key
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // The factory runs only when the activity's store has no model under this key yet.
        // Otherwise the existing instance is returned.
        ViewModel viewModel = new ViewModelProvider(owner, factory).get(key, CoolDownViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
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

    /**
     * Passing true to super makes the callback enabled from the start, so it takes every back
     * press while registered.
     */
    public final class BackPressedCallback extends OnBackPressedCallback {

        @Override
        public void handleOnBackPressed() {
            LandingFragment fragment = LandingFragment.this;
            Consumer pending = fragment.pendingBackPress;
            // With no pending hook, the press is posted as TRUE on backEvent for observers of the
            // model to act on.
            if (pending == null) {
                ((CoolDownViewModel)fragment.getSceneViewModel()).backEvent.setValue(Boolean.TRUE);
            } else {
                pending.accept(Boolean.TRUE);
                // Cleared after one use, so later presses fall back to backEvent.
                LandingFragment.this.pendingBackPress = null;
            }

        }

        public BackPressedCallback() {
            super(true);
        }
    }
}
