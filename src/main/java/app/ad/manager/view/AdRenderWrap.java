/*
 * Adapts an ADRender from the ad library to the AbstractNativeRender contract. It turns the
 * render's NativeData into an AdLoadResult, binds click views, pushes status changes into the
 * render's ADParam and maps the ad source text to an AdPlatform on an AdItem. buildAdData and
 * bindClickViews look up the NativeData through AdManager using the render's O00Oo0O. buildAdData
 * throws when that lookup returns null, while bindClickViews then does nothing. The render's
 * listener field ooOOOO is set by setCallback and cleared by clearListener and destroy, and
 * release closes the ad through forceStatus.
 */
package app.ad.manager.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.ADRender;
import com.brilavan.ad.nat.NativeData;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import app.ad.api.core.log.AdLogger;
import app.ad.api.core.manager.model.AdLoadResult;
import app.ad.api.core.manager.model.item.AdData;
import app.ad.api.core.manager.model.item.AdItem;
import app.ad.api.core.manager.model.item.AdPlatform;
import app.ad.api.core.manager.factory.ViewFactory;
import app.ad.callback.status.AdContainerWrap;
import app.ad.manager.AdManager;
import app.media.view.AdViewFactory;
import app.ad.callback.status.AdStatus;

public final class AdRenderWrap extends AbstractNativeRender {
    public final ADRender render;
    /**
     * Supplies the type that getRenderType reports and the slot id that buildAdData writes into
     * the ad param.
     */
    public AdData adData;

    @Override
    public String getRenderType() {
        return this.adData.renderType;
    }

    /**
     * Only three ordinals have an effect, and each of them does nothing when the param is null;
     * any other status is logged and otherwise ignored.
     */
    public final void forceStatus(AdStatus adStatus) {
        String msg = "forceStatus: adStatus:" + adStatus;
        ((AdLogger) AdLogger.instanceLazy.getValue()).log(4, "AdRenderWrap", msg, null);
        // statuses are matched by ordinal
        switch (adStatus.ordinal()) {
            case 3:
                ADParam startParam = this.render.O00Oo0O;
                if (startParam != null) {
                    startParam.oo0Ooo00();
                }
                break;
            case 5:
                ADParam stateParam = this.render.O00Oo0O;
                if (stateParam != null) {
                    int state = stateParam.o0ooooo_4;
                    // The state moves to 6 only from 3 or 5; any other state is left as it is.
                    if (state == 3 || state == 5) {
                        stateParam.ooOO0o(6);
                    }
                }
                break;
            case 8:
                ADParam endParam = this.render.O00Oo0O;
                if (endParam != null) {
                    endParam.oO000();
                }
        }

    }

    @Override
    public AdLoadResult buildAdData(Context context, LifecycleOwner reporter) throws Exception {
        ADRender render = this.render;
        NativeData data = AdManager.getInstance().getNativeData(render.O00Oo0O);
        if (data == null) {
            throw new Exception("getNativeData error: data is null");
        } else {
            ADParam adParam = data.mADParam;
            if (adParam != null) {
                // The slot id is written into the ad param before any display fields are read.
                adParam.oO00OOO0(this.adData.slotId);
            }

            String titleText = data.o0OoOoO0();
            String imageUrl = "";
            // A missing title, description or icon URL becomes an empty string, while a missing
            // button text falls back to a fixed default label.
            String title = titleText != null ? titleText : "";
            String descText = data.O00Oo0O();
            String desc = descText != null ? descText : "";
            String buttonText = data.o0000oo();
            String button = buttonText == null ? "立即查看" : buttonText;
            String iconUrlText = data.mIconUrl;
            String iconUrl = iconUrlText != null ? iconUrlText : "";
            Bitmap logoBitmap = data.mLogoBitmap;
            View mediaView;
            // Video ads supply their own media view. Every other type gets an image view from
            // AdViewFactory, built from one image picked at random, or from an empty URL when the
            // image list is null or empty.
            if (Intrinsics.areEqual(data.renderType, "video")) {
                mediaView = data.ooOOOO();
            } else {
                List<String> imageList = data.mImageList;
                if (imageList != null) {
                    String picked = CollectionsKt.randomOrNull(imageList, Random.Default);
                    if (picked != null) {
                        imageUrl = picked;
                    }
                }
                mediaView = new AdViewFactory().createView(context, imageUrl, 1, reporter);
            }

            String renderType = data.renderType;
            int type;
            // 1 single image, 2 image group, 3 video, 4 anything else
            resolveType: {
                if (renderType != null) {
                    // The hash picks a branch and equals then confirms the string, so a string
                    // that only shares a hash still ends at 4. For example, "video" gives 3, and a
                    // null type also gives 4.
                    int hash = renderType.hashCode();
                    if (hash != -1207745587) {
                        if (hash != 112202875) {
                            if (hash == 520655887 && renderType.equals("GroupImgs")) {
                                type = 2;
                                break resolveType;
                            }
                        } else if (renderType.equals("video")) {
                            type = 3;
                            break resolveType;
                        }
                    } else if (renderType.equals("SignleImg")) {
                        type = 1;
                        break resolveType;
                    }
                }

                type = 4;
            }

            List<String> imageList = data.mImageList;
            // The full image list is passed on as it is, alongside the single image already shown
            // in mediaView.
            return new AdLoadResult(title, desc, mediaView, type, imageList, button, iconUrl, logoBitmap, null, null, 768);
        }
    }

    @Override
    public void release() {
        ((AdLogger) AdLogger.instanceLazy.getValue()).log(4, "AdRenderWrap", "setClose: ", null);
        // Closing goes through forceStatus, so a release reaches the ADParam the same way an
        // explicit CLOSE status does.
        this.forceStatus(AdStatus.CLOSE);
    }

    public void clearListener() {
        // Once this is null, later render events no longer reach the former listener.
        this.render.ooOOOO = null;
    }

    /** The events of the render go to the listener. */
    public void setCallback(ADRender.StatusListener listener) {
        this.render.ooOOOO = listener;
    }

    /** Lets go of the render without closing its ad: no more events reach the former listener. */
    public void destroy() {
        clearListener();
    }

    /** Renders the native ad into the container with the native render (the default layout if none). */
    public void renderNative(AdContainerWrap container, ViewFactory nativeRender) throws Exception {
        renderNativeAd(container, nativeRender);
    }

    /**
     * Fills platform and adCode on the item from the render's ad param; with a null param the item
     * is left untouched. Source text is compared ignoring case, so an upper-case source still
     * matches, and text that matches no platform gives UNKNOWN.
     */
    public final void wrapAdItem(AdItem adItem) {
        ADParam param = this.render.O00Oo0O;
        if (param != null) {
            String source = param.o0oooo0O();
            String msg = "warpAdItem: adSourceText:" + source;
            ((AdLogger) AdLogger.instanceLazy.getValue()).log(4, "AdRenderWrap", msg, null);
            AdPlatform platform;
            if (StringsKt.equals("GDT", source, true)) {
                platform = AdPlatform.GDT;
            } else if (StringsKt.equals("headline", source, true)) {
                platform = AdPlatform.HEAD_LINE;
            } else if (StringsKt.equals("kuaishou", source, true)) {
                platform = AdPlatform.KUAISHOU;
            } else if (StringsKt.equals("topon", source, true)) {
                platform = AdPlatform.TOPON;
            } else {
                platform = AdPlatform.UNKNOWN;
            }

            adItem.platform = platform;
            adItem.adCode = param.oO0OO0O();
        }

    }

    @Override
    public void bindClickViews(ViewGroup parent, List<? extends View> views) {
        ADRender render = this.render;
        NativeData data = AdManager.getInstance().getNativeData(render.O00Oo0O);
        if (data != null) {
            // The views are bound with match-parent width and wrap-content height; with no
            // NativeData nothing is bound.
            data.o0ooooo(parent, (List) views, new FrameLayout.LayoutParams(-1, -2));
        }
    }

    /**
     * The render is fixed for the life of the wrapper, while adData stays replaceable.
     */
    public AdRenderWrap(AdData adData, ADRender render) {
        super();
        this.adData = adData;
        this.render = render;
    }
}
