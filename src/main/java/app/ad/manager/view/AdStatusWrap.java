package app.ad.manager.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import oOO0o0oo.o0oo0Oo.ooO0o0o0;

import oo0ooO.oOooooo0;
import oo0ooO.ooOOooO.O00Oo0O.oo0O00oO;

import com.sample.api.ad.model.content.NativeAdInfo;
import app.ad.callback.status.AdStatus;

/**
 * Holds only a status callback and has no ad content.
 */
public final class AdStatusWrap extends AbstractNativeRender {
    public final oo0O00oO<AdStatus, oOooooo0> adStatusBlock;

    @Override
    public String getRenderType() {
        // Always throws, as buildAdData does. Callers must not ask this wrap for a render type or
        // ad data.
        throw new NullPointerException();
    }

    @Override
    public void release() {
        // Closing is reported to the callback as CLOSE.
        this.adStatusBlock.o0ooooo(AdStatus.CLOSE);
    }

    @Override
    public NativeAdInfo buildAdData(Context context, ooO0o0o0 reporter) {
        throw new NullPointerException();
    }

    @Override
    public void bindClickViews(ViewGroup parent, List<? extends View> views) {
        // nothing to bind
    }

    public AdStatusWrap(oo0O00oO adStatusBlock) {
        super();
        this.adStatusBlock = adStatusBlock;
    }
}
