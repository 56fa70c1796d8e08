/*
 * Hosts the wallpaper screen. It inflates the MainBinding layout, wires the toolbar, settings and
 * image buttons, and shows a loading spinner while observers on the WallpaperViewModel's image and
 * tab LiveData take over the content. updateNetworkState switches between the tab/pager content
 * and a network-error panel, clearing the child fragment list when offline, and it runs on every
 * resume. The retry button in that panel relaunches WallpaperFetch on the IO dispatcher. The view
 * model is scoped to the host activity, so it outlives this fragment's view.
 */
package com.mc.cpyr.module_wallpaper.view.fragment;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import app.analytics.core.event.EventTracker;
import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;
import app.base.lib.common.dialog.BaseDialog;
import lib.vlog.VLog;
import app.base.lib.common.util.network.NetworkUtils;
import app.router.core.ActivityRouter;
import app.module.core.ad.config.AdLaunchHelper;
import ad.dialog.tips.CameraHomeAdDialog;
import app.module.core.base.ui.BaseFragment;
import app.base.viewmodel.BaseViewModel;
import app.ui.databinding.MainBinding;
import app.wallpaper.callbacks.ImageResultObserver;
import app.wallpaper.callbacks.TabListObserver;
import app.wallpaper.callbacks.WallpaperClickHandler;
import app.wallpaper.callbacks.WallpaperSetClickListener;
import app.wallpaper.viewmodel.WallpaperFetch;
import app.wallpaper.viewmodel.WallpaperViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * Registered under this route path so the router can create the fragment by path instead of by
 * class.
 */
@Route(path = "/wallpaper/main")
public final class WallpaperFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Built on the first call to getWallpaperViewModel. requireActivity throws when the fragment
     * is not attached, so that first access must come after attachment, as it does in
     * onCreateView.
     */
    public final Lazy viewModelLazy$delegate = LazyKt.lazy(new Function0<WallpaperViewModel>() {
        @Override
        public final WallpaperViewModel invoke() {
            FragmentActivity fragmentActivity = requireActivity();
            return (WallpaperViewModel) (new ViewModelProvider(fragmentActivity, new ViewModelProvider.NewInstanceFactory())).get(WallpaperViewModel.class);
        }
    });

    /**
     * Created once on first access as an empty ArrayList from WallpaperListInitializer and then
     * reused; the offline branch clears this same list object.
     */
    public final Lazy wallpapers$delegate = LazyKt.lazy(WallpaperListInitializer.INSTANCE);

    /**
     * Returns true and shows the tab and pager only when the fragment is attached and connected;
     * any other case takes the error branch and returns false.
     */
    public final boolean updateNetworkState() {
        Context context;
        // isAdded is tested first so requireContext is never reached on a detached fragment, where
        // it would throw.
        if (isAdded() && NetworkUtils.isNetworkConnected((context = requireContext()))) {
            ((MainBinding) getBinding()).llNetError.setVisibility(View.GONE);

            ((MainBinding) getBinding()).wallpaperTab.setVisibility(View.VISIBLE);
            ((MainBinding) getBinding()).wallpaperViewPager.setVisibility(View.VISIBLE);
            return true;
        } else {
            // The spinner is hidden first so it does not stay on screen next to the error panel.
            hideLoading();
            ((MainBinding) getBinding()).llNetError.setVisibility(View.VISIBLE);
            ((MainBinding) getBinding()).wallpaperTab.setVisibility(View.GONE);
            ((MainBinding) getBinding()).wallpaperViewPager.setVisibility(View.GONE);
            getWallpapers().clear();
            // The toast uses the application context from the app component holder, not the
            // fragment's context.
            Toast toast = Toast.makeText(
                    (Application) ((AppComponentImpl) AppComponentHolder.baseAppComponent).applicationProvider.get(),
                    "请检查网络", Toast.LENGTH_SHORT);
            toast.show();
            return false;
        }
    }

    public final void hideLoading() {
        ((MainBinding) getBinding()).wallpaperLoading.setVisibility(View.GONE);
        ((MainBinding) getBinding()).wallpaperLoadingTip.setVisibility(View.GONE);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return MainBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupRetryButton() {
        // Logs the page-show event each time this setup method is called.
        EventTracker.INSTANCE.track("Z_wallpaper_flow_page_show");
        AppCompatButton appCompatButton = ((MainBinding) getBinding()).layoutNetError.btnRefreshNetwork;
        ActivityRouter.bindClick(appCompatButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Retry does not recheck the network here; it only launches a new WallpaperFetch
                // on the IO dispatcher through the view model.
                WallpaperViewModel viewModel = WallpaperFragment.this.getWallpaperViewModel();
                // mask 2: the second parameter takes its default value
                viewModel.launch(Dispatchers.getIO(), null, (scope, continuation) -> new WallpaperFetch(viewModel).invoke(continuation));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public BaseViewModel provideViewModel() {
        return getWallpaperViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is read only after super.onCreateView, and its returned view is the one
        // handed back at the end.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        VLog.ScopedLog scoped = VLog.scoped("magic:cam");
        scoped.log("WallpaperFragment onCreateView");
        if (isAdded()) {
            View toolbarView = ((MainBinding) getBinding()).wallpaperToolbar;
            Resources system = Resources.getSystem();
            // Converts 8 dp to pixels with the system density, keeping the other three paddings.
            // At density 2.75, 8 × 2.75 = 22 px of left padding.
            int paddingLeft = kotlin.math.MathKt.roundToInt(system.getDisplayMetrics().density * 8.0f);
            toolbarView.setPadding(paddingLeft, toolbarView.getPaddingTop(), toolbarView.getPaddingRight(), toolbarView.getPaddingBottom());
        }
        FragmentActivity requireActivity = requireActivity();
        ActionBar actionBarDelegate = null;
        // Only an AppCompatActivity host can take the toolbar as its support action bar; any other
        // host leaves the toolbar as a plain view.
        AppCompatActivity activityActionBarHost = (AppCompatActivity) (!(requireActivity instanceof AppCompatActivity) ? null : requireActivity);
        if (activityActionBarHost != null) {
            Toolbar toolbar = ((MainBinding) getBinding()).wallpaperToolbar;
            AppCompatDelegate actionBarDelegate2 = activityActionBarHost.getDelegate();
            actionBarDelegate2.setSupportActionBar(toolbar);
        }
        // This must follow setSupportActionBar, because the action bar fetched here is the one
        // that now wraps the toolbar.
        if (activityActionBarHost != null && (actionBarDelegate = activityActionBarHost.getSupportActionBar()) != null) {
            actionBarDelegate.setDisplayShowTitleEnabled(false);
        }
        ((MainBinding) getBinding()).wallpaperSetting.setOnClickListener(new WallpaperSetClickListener(this));
        ImageView wallpaperBzHb = ((MainBinding) getBinding()).wallpaperBzHb;
        ActivityRouter.bindClick(wallpaperBzHb, new WallpaperClickHandler(this));
        ProgressBar wallpaperLoading = ((MainBinding) getBinding()).wallpaperLoading;
        // The spinner and tip stay visible until hideLoading runs; updateNetworkState calls it on
        // the offline path.
        wallpaperLoading.setVisibility(View.VISIBLE);
        TextView wallpaperLoadingTip = ((MainBinding) getBinding()).wallpaperLoadingTip;
        wallpaperLoadingTip.setVisibility(View.VISIBLE);
        // The observers are bound to the view lifecycle, so they stop in onDestroyView, and a
        // recreated view registers fresh ones without piling up duplicates.
        getWallpaperViewModel().imageResultLiveData.observe(getViewLifecycleOwner(), new ImageResultObserver<>(this));
        getWallpaperViewModel().tabTextLiveData.observe(getViewLifecycleOwner(), new TabListObserver<>(this));
        return onCreateView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so coming back with connectivity restored brings the content
        // panel back.
        updateNetworkState();
        // The ad dialog shows only when the stored flag is true; a missing key counts as false.
        if (AdLaunchHelper.getInstance().preferences.getBoolean("show_home_ad_status", false)) {
            VLog.ScopedLog scoped = VLog.scoped("magic:cam");
            scoped.log("FenriZaFragment 展示插屏广告");
            BaseDialog<Integer> dialog = new CameraHomeAdDialog();
            FragmentManager parentFragmentManager = getParentFragmentManager();
            // Shown through the parent fragment manager under a fixed tag.
            dialog.show(parentFragmentManager, "CameraHomeAdDialog");
        }
    }


    @Override
    public void onDataEmpty() {
    }

    @Override
    public void onError(String errMsg) {
        VLog.ScopedLog scoped = VLog.scoped("magic:cam");
        scoped.log("WallpaperFragment errMsg = " + errMsg);
    }

    /**
     * Goes through the lazy delegate, so the first call creates the activity-scoped view model and
     * later calls return the same instance.
     */
    public final WallpaperViewModel getWallpaperViewModel() {
        Lazy lazy = this.viewModelLazy$delegate;

        return (WallpaperViewModel) lazy.getValue();
    }

    /**
     * The unchecked cast holds because the delegate is always filled by WallpaperListInitializer's
     * ArrayList.
     */
    public final List<Fragment> getWallpapers() {
        return (List) this.wallpapers$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
