package ad.single.load;

import android.util.Log;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.ADRender;

import app.ad.base.callback.Consumer2;
import app.ad.base.common.config.ConfigManager;
import app.ad.base.common.config.model.position.AdData;
import app.ad.base.common.config.model.position.AdItem;
import app.ad.base.common.config.model.position.PositionConfig;
import app.ad.base.task.TaskRunner;
import app.ad.core.engine.load.AdLoadCloseTask;
import app.ad.core.engine.load.LoadManager;
import app.ad.core.engine.load.render.RenderHolder;
import app.ad.callback.status.AdStatus;
import app.ui.widget.holder.RenderRegistry;

/**
 * Ties one AdItem and its AdData to a render, and passes every status to the supplied callback.
 */
public final class SingleAdController extends AdRender {
    public final AdItem adItem;
    public final AdData adData;
    public final Consumer2<AdStatus, String> statusCallback;

    public SingleAdController(
        AdItem item,
        AdData data,
        Consumer2<AdStatus, String> consumer2
    ) {
        super(data);
        this.adItem = item;
        this.adData = data;
        this.statusCallback = consumer2;
    }

    @Override
    public AdData getSourceData() {
        return adData;
    }

    @Override
    public void notifyStatus(AdStatus adStatus, String desc) {
        super.notifyStatus(adStatus, desc);
        // The callback runs before the switch, so it sees each status before updateState is
        // applied.
        this.statusCallback.accept(adStatus, desc);
        // Dispatches on the position of the status within AdStatus
        switch (adStatus.ordinal()) {
            // Reordering the AdStatus constants silently remaps these cases.
            case 4:
                boolean active = activeFlag.get();
                String name = adData.name;
                PositionConfig positionConfig = ConfigManager.getInstance().getPositionConfig();
                // Without a position config the second flag is false; the active flag is kept as
                // it is.
                updateState(active, positionConfig != null ? positionConfig.isEnabled(name, 0) : false);
                break;
            case 5:
                releaseAd();
                updateState(true, false);
                break;

            default:
        }
    }

    public void close() {
        RenderHolder holder = renderHolder;
        if (holder != null) {
            holder.adRender.ooOOOO();
            ADRender adRender = holder.adRender;
            Log.i("ADDefine",
                    " ADRender close   isShowing = " + adRender.o0ooooo + "  isclosed = " + adRender.oO0OO0O);
            // The flag is set before the ADManager call, so a repeated close skips that call and
            // the registry removal.
            if (adRender.o0ooooo && !adRender.oO0OO0O) {
                adRender.oO0OO0O = true;
                ADManager.ooOOOO();
                if (adRender.O00Oo0O != null) {
                    RenderRegistry.getInstance().remove(adRender.O00Oo0O);
                }
            }
        }
        // Runs even when no holder exists, so closing an unloaded ad still resets state and queues
        // the close task.
        releaseAd();
        updateState(false, true);
        RenderHolder current = renderHolder;
        if (current != null) {
            current.release();
        }
        // With the holder cleared, a second close skips the render block.
        renderHolder = null;
        LoadManager loadManager = LoadManager.getInstance();
        TaskRunner.launch(new AdLoadCloseTask(loadManager, this, null));
    }
}
