/*
 * Runnable that defers AdManager.closeAd for one param until the runnable is executed.
 */
package app.ad.manager;

import com.brilavan.ad.common.ADParam;

public class CloseAdTask implements Runnable{
    public final AdManager manager;
    public final ADParam adParam;

    public CloseAdTask(AdManager manager, ADParam adParam) {
        this.manager = manager;
        this.adParam = adParam;
    }

    @Override
    public void run() {
        manager.closeAd(adParam);
    }
}
