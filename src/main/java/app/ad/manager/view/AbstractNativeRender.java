/*
 * Renders a native ad into an ad container and reuses the built view while its soft reference
 * still holds. On a cache miss, renderNativeAd finds a Context, asks the subclass for ad data
 * through buildAdData, has a ViewFactory fill a new FrameLayout, and attaches callbacks that hold
 * this render and that layout. On a hit, it detaches the cached view from its old parent. Either
 * way, the view is then added to the container under getRenderType().
 */
package app.ad.manager.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.lang.ref.SoftReference;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;

import app.ad.api.core.log.AdLogger;
import app.ad.api.core.manager.defaults.DefaultViewFactory;
import app.ad.api.core.manager.factory.ViewFactory;
import app.ad.api.core.manager.model.AdLoadResult;
import app.ad.callback.status.AdContainerWrap;

/**
 * 骨架类
 * 生成原生广告视图并添加到广告容器，生成的视图以软引用缓存复用
 */
public abstract class AbstractNativeRender {
    public final long createTime = System.currentTimeMillis();
    /**
     * The garbage collector may clear this under memory pressure, and the next renderNativeAd then
     * rebuilds the view from fresh ad data.
     */
    public SoftReference<View> cachedView;

    public abstract AdLoadResult buildAdData(Context context,
                                             LifecycleOwner owner) throws Exception;

    public abstract String getRenderType();

    public abstract void release();

    public abstract void bindClickViews(ViewGroup adView, List<? extends View> clickViews);

    public final void renderNativeAd(AdContainerWrap adContainer, ViewFactory viewFactory) throws Exception {
        View view = cachedView != null ? cachedView.get() : null;
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AbstractRender", "showNativeAd: view:" + view, null);
        if (view == null) {
            Context context = adContainer.adContainer.getActivity();
            // Falls back to the container parent's context when no activity is available; if both
            // are missing, rendering fails with an exception.
            if (context == null) {
                ViewGroup p = adContainer.adContainer.getParent();
                if (p != null) {
                    context = p.getContext();
                }
            }

            if (context == null) {
                throw new Exception("getNativeView error: context is null");
            }
            ViewFactory viewFactory1 = viewFactory;
            // A null factory means the default view binding is used.
            if (viewFactory1 == null) {
                viewFactory1 = new DefaultViewFactory();
            }
            Activity activity = adContainer.getActivity();
            // A lifecycle owner is passed only when the activity is a FragmentActivity; otherwise
            // buildAdData receives null.
            AdLoadResult data = buildAdData(context, activity instanceof FragmentActivity ? (LifecycleOwner) activity : null);
            ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AbstractRender", "getNativeView: data:" + data, null);
            FrameLayout frameLayout = new FrameLayout(context);
            viewFactory1.bindView(context, frameLayout, data);
            data.viewListCallback = new ViewListCallback(this, frameLayout);
            data.removeViewClickListener = new RemoveViewClickListener(this, adContainer, frameLayout);
            view = frameLayout;
            cachedView = new SoftReference<>(view);
        } else {
            // An Android view can have only one parent, so the reused view is detached first;
            // adding a view that is still attached throws IllegalStateException.
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(view);
            }
        }
        adContainer.addADView(view, getRenderType());
    }
}
