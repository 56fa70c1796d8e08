package ad.single.load;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.ad.api.core.manager.model.item.AdData;
import app.ad.api.util.AdCoroutines;
import app.ad.callback.status.AdCallbackWrap;
import app.ad.callback.status.AdStatus;
import app.ad.callback.status.PostCallbackContinuation;
import app.ad.callback.status.StatusUpdateTask;
import app.ad.manager.view.AdRenderWrap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One load of an ad name, queued in its strategy's SingleAdLoad: it hears the SDK's events of the
 * render it loads (through AdCallbackWrap, as AdStatus) and tells the loader, once, how the load
 * ended (the result callback), so the loader can go on with the next one.
 */
public abstract class AdRender extends AdCallbackWrap implements AdLifecycleListener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final AdData adData;
    /** The ad loaded. */
    public final AtomicBoolean activeFlag = new AtomicBoolean(false);
    public final AtomicReference<AdStatus> statusRef;
    /** The render of the ad, once loading. */
    public AdRenderWrap renderWrap;
    private Function1<? super Boolean, Unit> resultCallback;
    private Runnable timeout;

    public AdRender(AdData adData) {
        super(adData.name);
        this.adData = adData;
        this.statusRef = status;
    }

    @Override
    public AdData getAdData() {
        return adData;
    }

    /** The config the ad came from. */
    public AdData getSourceData() {
        return adData;
    }

    @Override
    public void setResultCallback(Function1<? super Boolean, Unit> callback) {
        resultCallback = callback;
    }

    /** Takes the render (new or cached) and hears its events; a load that held it before lets it go. */
    public void attachWrap(AdRenderWrap wrap) {
        if (wrap.render.ooOOOO instanceof AdRender && wrap.render.ooOOOO != this) {
            ((AdRender) wrap.render.ooOOOO).renderWrap = null;
        }
        renderWrap = wrap;
        wrap.render.ooOOOO = this;
    }

    @Override
    public void onAdReady(AdRenderWrap holder) {
        attachWrap(holder);
    }

    /** A status from the loader, posted in order with the SDK's events. */
    @Override
    public void onStatusChanged(AdStatus adStatus, String desc) {
        switch (adStatus) {
            case LOADING:
                onLoading();
                break;
            case LOAD_SUCCESS:
                onLoaded();
                break;
            case LOAD_END:
                onLoadEnd(true);
                break;
            case LOAD_FAILED:
                onLoadEnd(false);
                break;
            default:
                AdCoroutines.launch(new PostCallbackContinuation(new StatusUpdateTask(this, adStatus, desc), null));
        }
    }

    @Override
    public void notifyStatus(AdStatus adStatus, String desc) {
        if (adStatus == AdStatus.LOAD_SUCCESS) {
            activeFlag.set(true);
        }
        if (adStatus.isAtLeast(AdStatus.LOAD_SUCCESS)) {
            releaseAd();
        }
    }

    /** After ms without the load's end, the load ends with ERROR "加载超时". */
    public void scheduleTimeout(long ms) {
        releaseAd();
        timeout = () -> {
            if (!loadEnded.get()) {
                AdCoroutines.launch(new PostCallbackContinuation(new StatusUpdateTask(this, AdStatus.ERROR, "加载超时"), null));
            }
        };
        MAIN.postDelayed(timeout, ms);
    }

    /** Drops the load's timeout. */
    public void releaseAd() {
        if (timeout != null) {
            MAIN.removeCallbacks(timeout);
            timeout = null;
        }
    }

    /** Ends this load: no timeout, not active. */
    public void release() {
        releaseAd();
        activeFlag.set(false);
    }

    /**
     * Tells the loader how the load ended, once. Unless forced, only after the load has ended, and a
     * success only once the ad has shown.
     */
    public void updateState(boolean result, boolean force) {
        Function1<? super Boolean, Unit> callback = resultCallback;
        if (callback == null) {
            return;
        }
        if (!force && (!loadEnded.get() || result && !shown.get())) {
            return;
        }
        resultCallback = null;
        callback.invoke(result);
    }

    /** The load leaves the loader: as updateState. */
    public void notifyRemoved(boolean result, boolean force) {
        updateState(result, force);
    }
}
