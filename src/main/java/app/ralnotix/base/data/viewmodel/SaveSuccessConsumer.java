/*
 * Receives the CacheResult of a finished save from RalnotixViewModel.refresh and logs the saved
 * key under the view model's tag.
 */
package app.ralnotix.base.data.viewmodel;

import app.lib.base.common.db.model.CacheResult;
import io.reactivex.functions.Consumer;
import lib.vlog.VLog;

/**
 * Logs a save to the cache that went through.
 */
public final class SaveSuccessConsumer<T> implements Consumer<CacheResult> {
    public final RalnotixViewModel vm;

    public SaveSuccessConsumer(RalnotixViewModel vm) {
        this.vm = vm;
    }

    @Override
    public void accept(CacheResult result) {
        VLog.scoped("RalnotixViewModel").d("saved " + result.key);
    }
}
