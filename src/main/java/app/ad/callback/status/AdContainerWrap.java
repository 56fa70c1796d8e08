/*
 * Connects an AdContainer to the ADContainer interface the ad SDK calls. addADView replaces
 * everything in the container's parent ViewGroup with the given view. getActivity resolves the
 * host Activity from the container, or else from that parent's context. currentTag starts as ""
 * and is compared by isCurrentTag. Nothing in this class stores a different value in it.
 */
package app.ad.callback.status;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.brilavan.ad.common.ADContainer;

import java.util.concurrent.atomic.AtomicReference;

import app.ad.api.core.log.AdLogger;
import app.ad.api.core.model.container.AdContainer;
import kotlin.jvm.internal.Intrinsics;

public final class AdContainerWrap implements ADContainer {
     public final AdContainer adContainer;
     public final AtomicReference<String> currentTag;

    public AdContainerWrap(AdContainer adContainer) {
        Intrinsics.checkNotNullParameter(adContainer, "iAdContainer");
        this.adContainer = adContainer;
        // Starting with "" means isCurrentTag("") is true until another tag is stored.
        this.currentTag = new AtomicReference<>("");
    }

    public final boolean isCurrentTag(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Object obj = this.currentTag.get();
        Intrinsics.checkNotNullExpressionValue(obj, "mTag.get()");
        // Compares by string equality, not by reference.
        return Intrinsics.areEqual(str, (String) obj);
    }

    @Override
    public void addADView(View view, String str) {
        // A null view or a missing parent is logged and ignored, so the container keeps whatever
        // it showed before.
        if (view == null) {
            String msg = "addADView error: view is null[" + str + "]";
            Intrinsics.checkNotNullParameter("AdContainerWrap", "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
            ((AdLogger) AdLogger.lazyInstance.getValue()).log(6, "AdContainerWrap", msg, null);
            return;
        }
        ViewGroup parentGroup = getParentGroup();
        if (parentGroup == null) {
            String msg = "addADView error: parent is null[" + str + "]";
            Intrinsics.checkNotNullParameter("AdContainerWrap", "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
            ((AdLogger) AdLogger.lazyInstance.getValue()).log(6, "AdContainerWrap", msg, null);
            return;
        }
        // Clearing first means the parent holds only the new view, not a stack of earlier ads.
        parentGroup.removeAllViews();
        parentGroup.addView(view);
    }

    @Override
    public Activity getActivity() {
        Activity activity = this.adContainer.getActivity();
        // Fallback order: the parent's context if it is an Activity, otherwise the base of a
        // ContextWrapper, only one level deep; a more deeply wrapped Activity is not found, so
        // null can still be returned.
        if (activity == null) {
            Context context = null;
            ViewGroup parentGroup = getParentGroup();
            if (parentGroup != null) {
                context = parentGroup.getContext();
            }
            if (context != null) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else if (context instanceof ContextWrapper) {
                    Context baseContext = ((ContextWrapper) context).getBaseContext();
                    if (baseContext instanceof Activity) {
                        activity = (Activity) baseContext;
                    }
                }
            }
        }
        return activity;
    }

    public final ViewGroup getParentGroup() {
        return this.adContainer.getParent();
    }
}
