/*
 * A native render that carries no ad data and reports status only through a callback. release
 * passes CLOSE to adStatusBlock, and bindClickViews does nothing.
 */
package app.ad.manager.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ad.api.core.manager.model.AdLoadResult;
import app.ad.callback.status.AdStatus;

public final class AdStatusWrap extends AbstractNativeRender {
    public final Function1<AdStatus, Unit> adStatusBlock;

    @Override
    public String getRenderType() {
        throw new NullPointerException();
    }

    @Override
    public void release() {
        // The block receives CLOSE on every call, so a second release reports CLOSE again.
        this.adStatusBlock.invoke(AdStatus.CLOSE);
    }

    @Override
    public AdLoadResult buildAdData(Context context, LifecycleOwner reporter) {
        throw new NullPointerException();
    }

    @Override
    public void bindClickViews(ViewGroup parent, List<? extends View> views) {
        // nothing to bind
    }

    public AdStatusWrap(Function1 adStatusBlock) {
        super();
        this.adStatusBlock = adStatusBlock;
    }
}
