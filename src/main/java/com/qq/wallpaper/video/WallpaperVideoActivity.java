/*
 * A full-screen video wallpaper screen, reached through the router path /wallpaper/video/show.
 * initContentView inflates the data-binding layout and stores the binding, and setupFullScreen
 * reads it, so initContentView must run first. setupFullScreen lets the window draw under a
 * transparent status bar and wires the back button. It then loads a native ad when the result_msg
 * switch allows it, asks for storage read permission and feeds the view model's video list into a
 * RecyclerView adapter. The helper and the view model are each created lazily on first access.
 */
package com.qq.wallpaper.video;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import ad.manager.AdManager;
import com.app.core.module.ad.container.ViewContainer;
import app.ad.api.core.manager.defaults.DefaultViewFactory;
import com.base.lib.core.ui.activity.BaseBindingActivity;
import com.mc.cpyr.lib_common.ad.AdCallbackWrapper;
import com.module.wallpaper.common.holder.WallpaperHelper;
import com.module.wallpaper.main.AdLoadBlock;
import app.ui.wallpaper.adapter.VideoCardAdapter;
import app.camera.ui.dialog.databinding.WallpaperAddVeidoFragmentBinding;
import com.module.wallpaper.main.viewmodel.VideoViewModel;
import com.module.wallpaper.video.list.callback.ActivityLifecycleTracker;
import com.module.wallpaper.video.list.callback.PermissionBlock;
import com.module.wallpaper.video.list.callback.VideoListObserver;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.toolkit.ext.rx.PermissionCallback;

import app.router.core.ActivityRouter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Route(path = "/wallpaper/video/show")
public final class WallpaperVideoActivity extends BaseBindingActivity {
    /**
     * Built on the first getValue call, bound to this activity.
     */
    public final Lazy helperHolder = kotlin.LazyKt.lazy(new Function0<WallpaperHelper>() {
        @Override
        public WallpaperHelper invoke() {
            return new WallpaperHelper(WallpaperVideoActivity.this);
        }
    });
    /**
     * The provider scopes the instance to this activity, so repeated getValue calls and
     * configuration changes reuse one VideoViewModel built through its no-argument constructor.
     */
    public final Lazy videoViewModel = kotlin.LazyKt.lazy(new Function0<VideoViewModel>() {
        @Override
        public VideoViewModel invoke() {
            return new ViewModelProvider(WallpaperVideoActivity.this, new ViewModelProvider.NewInstanceFactory())
                    .get(VideoViewModel.class);
        }
    });
    /**
     * Null until initContentView runs.
     */
    public WallpaperAddVeidoFragmentBinding binding;

    @Override
    public void initContentView(Bundle bundle) {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this,
                cn.zrandroidlc.yeuctssonar.jb.R.layout.wallpaper_add_veido_fragment);
        binding = (WallpaperAddVeidoFragmentBinding) viewDataBinding;
    }


    @Override
    public void setupFullScreen() {
        Window window = getWindow();
        Window window2 = window;
        // A colour of 0 is fully transparent, so content shows through the status bar.
        window2.setStatusBarColor(0);
        Window window3 = window;
        View view = window3.getDecorView();
        // The second setSystemUiVisibility call below replaces this whole value rather than adding
        // flags to it.
        view.setSystemUiVisibility(1280);
        // The layoutInDisplayCutoutMode field exists only from API 28, hence the guard.
        if (Build.VERSION.SDK_INT >= 28) {
            // let the content extend into the display cutout
            WindowManager.LayoutParams attr = window3.getAttributes();
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The attributes are set back so the changed cutout mode takes effect.
            window3.setAttributes(attr);
        }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        getWindow().getDecorView().setSystemUiVisibility(9216);
        // 点击沉浸式back按钮
        ActivityRouter.setOnSingleClick(binding.btnBack, new BackClickListener());
        // Slot in the layout that receives the native ad.
        FrameLayout videoAd = binding.changeBgPhotoAd;
        DefaultViewFactory adRender = new DefaultViewFactory();
        AdManager instance = AdManager.INSTANCE;
        // When the switch denies the result_msg placement, no ad is requested and the slot keeps
        // its laid-out content.
        if (AdManager.getSwitchConfig().isAllowed("result_msg")) {
            AdLoadBlock block = AdLoadBlock.INSTANCE;
            // The ad is drawn by the default view factory into the slot wrapped as a
            // ViewContainer, and its callbacks go through AdCallbackWrapper to AdLoadBlock.
            AdManager.getInstance().loadNativeAd("result_msg", new ViewContainer(videoAd), this, adRender,
                    new AdCallbackWrapper(block));
        }
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
        PermissionBlock permissionBlock = new PermissionBlock(this);
        // The permission result arrives later through PermissionBlock, and the list setup below
        // does not wait for it.
        new RxPermissions(this).request(permissions).subscribe(new PermissionCallback<>(permissionBlock));

        VideoCardAdapter videoCardAdapter = new VideoCardAdapter();
        RecyclerView videoList = binding.videoList;
        // The adapter is attached before observing, so each list value emitted by the view model
        // reaches it through VideoListObserver.
        videoList.setAdapter(videoCardAdapter);
        ((VideoViewModel) videoViewModel.getValue()).videoList.observe(this, new VideoListObserver<>(videoCardAdapter));

        // Item callbacks reach this activity through ActivityLifecycleTracker.
        videoCardAdapter.itemCallback = new ActivityLifecycleTracker(this);
    }

    /**
     * Matches the function type that ActivityRouter.setOnSingleClick takes, with Unit as the
     * required return.
     */
    public final class BackClickListener implements Function1<View, Unit> {
        @Override
        public Unit invoke(View view) {
            // Closes the screen, the same as a system back press that no other code intercepts.
            finish();

            return Unit.INSTANCE;
        }
    }
}
