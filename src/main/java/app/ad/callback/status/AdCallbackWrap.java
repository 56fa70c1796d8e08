/*
 * Turns the ADRender status callbacks into AdStatus reports for a subclass. Each callback logs a
 * message with its name and the milliseconds since this wrapper was built. Status-bearing
 * callbacks then pass a StatusUpdateTask to AdCoroutines.launch inside a PostCallbackContinuation.
 * That task, not the callback, writes the status field and calls notifyStatus. The loadEnded,
 * loadSuccess and shown flags are set directly in the callbacks, and shown decides whether
 * onOpenError reports SHOW_FAILED.
 */
package app.ad.callback.status;

import com.brilavan.ad.common.ADRender;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.ad.api.core.log.AdLogger;
import app.ad.api.util.AdCoroutines;
import app.ad.manager.AdResult;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdCallbackWrap implements ADRender.StatusListener {
     /**
      * Reference time for elapsedMillis, so every logged duration is measured from construction
      * rather than from the previous callback.
      */
     public final long createTimeMillis = System.currentTimeMillis();
     /**
      * loadEnded and loadSuccess are written only by onLoadEnd; loadSuccess carries meaning only
      * once loadEnded is true.
      */
     public AtomicBoolean loadEnded = new AtomicBoolean(false);
     public AtomicBoolean loadSuccess = new AtomicBoolean(false);
     public final String name;
     /**
      * Starts as NORMAL and is written only by StatusUpdateTask, which compares against it to drop
      * repeated statuses.
      */
     public AtomicReference<AdStatus> status = new AtomicReference<>(AdStatus.NORMAL);
     /**
      * Set by onShow after SHOW_SUCCESS is posted; read by onOpenError to suppress SHOW_FAILED
      * once the ad has shown.
      */
     public AtomicBoolean shown = new AtomicBoolean(false);

    public AdCallbackWrap(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    // Posts the status change; bit 2 of the mask means the tag defaults to "".
    public static void notifyStatusDefault$default(AdCallbackWrap adCallbackWrap, AdStatus adStatus, String str, int i, Object obj) {
        // Every call in this class passes i = 2 with a null str, so 2 & 2 = 2 selects the empty
        // tag; with i = 0 the given str would be used as the tag.
        String tag = (i & 2) != 0 ? "" : str;
        StatusUpdateTask task = new StatusUpdateTask(adCallbackWrap, adStatus, tag);
        AdCoroutines.launch(new PostCallbackContinuation(task, null));
    }

    /**
     * Wall-clock difference, so a system clock change after construction can make it jump or go
     * negative.
     */
    public final long elapsedMillis() {
        return System.currentTimeMillis() - this.createTimeMillis;
    }

    /**
     * Receives only statuses that StatusUpdateTask lets through, after the status field already
     * holds the new value.
     */
    public abstract void notifyStatus(AdStatus adStatus, String str);

    @Override
    public void onClicked() {
        String msg = "onClicked: 点击[" + elapsedMillis() + "ms][" + this.name + ']';
        Intrinsics.checkNotNullParameter("AdCallbackWrap", "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdCallbackWrap", msg, null);
        // Clicks are posted even if the previous status was CLICK, because StatusUpdateTask never
        // filters CLICK.
        notifyStatusDefault$default(this, AdStatus.CLICK, null, 2, null);
    }

    @Override
    public void onClose() {
        String msg = "onClose: 关闭[" + elapsedMillis() + "ms][" + this.name + ']';
        Intrinsics.checkNotNullParameter("AdCallbackWrap", "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdCallbackWrap", msg, null);
        notifyStatusDefault$default(this, AdStatus.CLOSE, null, 2, null);
    }

    @Override
    public void onLoadEnd(boolean z) {
        String msg = "onLoadEnd: 加载结束[" + z + "][" + elapsedMillis() + "ms][" + this.name + ']';
        Intrinsics.checkNotNullParameter("AdCallbackWrap", "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdCallbackWrap", msg, null);
        this.loadEnded.set(true);
        this.loadSuccess.set(z);
        // On failure LOAD_FAILED is launched before LOAD_END, so both pass the change filter and
        // are reported in that order if the tasks run in launch order.
        if (!z) {
            notifyStatusDefault$default(this, AdStatus.LOAD_FAILED, null, 2, null);
        }
        notifyStatusDefault$default(this, AdStatus.LOAD_END, null, 2, null);
    }

    @Override
    public void onLoadError(AdResult adResult) {
        // A null result is logged as the text "null"; no status is posted here, so a failed load
        // is reported only through onLoadEnd(false).
        String msg = "onLoadError: 加载错误[" + elapsedMillis() + "ms], adError:" + (adResult == null ? null : adResult.toJson()) + '[' + this.name + ']';
        Intrinsics.checkNotNullParameter("AdCallbackWrap", "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdCallbackWrap", msg, null);
    }

    @Override
    public void onLoaded() {
        String msg = "onLoaded: 加载成功[" + elapsedMillis() + "ms][" + this.name + ']';
        Intrinsics.checkNotNullParameter("AdCallbackWrap", "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdCallbackWrap", msg, null);
        notifyStatusDefault$default(this, AdStatus.LOAD_SUCCESS, null, 2, null);
    }

    @Override
    public void onLoading() {
        String msg = "onLoading: 加载中[" + elapsedMillis() + "ms][" + this.name + ']';
        Intrinsics.checkNotNullParameter("AdCallbackWrap", "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdCallbackWrap", msg, null);
        notifyStatusDefault$default(this, AdStatus.LOADING, null, 2, null);
    }

    @Override
    public void onOpenError(AdResult adResult) {
        String msg = "onOpenError: 打开失败[" + elapsedMillis() + "ms], adError:" + (adResult == null ? null : adResult.toJson()) + '[' + this.name + ']';
        Intrinsics.checkNotNullParameter("AdCallbackWrap", "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdCallbackWrap", msg, null);
        // An open error after onShow has run is logged but not reported.
        if (!this.shown.get()) {
            notifyStatusDefault$default(this, AdStatus.SHOW_FAILED, null, 2, null);
        }
    }

    @Override
    public void onReward() {
        String msg = "onReward: 奖励[" + elapsedMillis() + "ms][" + this.name + ']';
        Intrinsics.checkNotNullParameter("AdCallbackWrap", "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdCallbackWrap", msg, null);
        notifyStatusDefault$default(this, AdStatus.REWARD, null, 2, null);
    }

    @Override
    public void onShow() {
        String msg = "onShow: 显示[" + elapsedMillis() + "ms][" + this.name + ']';
        Intrinsics.checkNotNullParameter("AdCallbackWrap", "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdCallbackWrap", msg, null);
        notifyStatusDefault$default(this, AdStatus.SHOW_SUCCESS, null, 2, null);
        // Set only after the SHOW_SUCCESS post, so an open error that arrives before this line
        // still produces SHOW_FAILED.
        this.shown.set(true);
    }
}
