package app.lib.base.common.db.model;

/**
 * The outcome of saving a value in the cache, under its key.
 */
public final class CacheResult {
    public final String key;

    public CacheResult(String key) {
        this.key = key;
    }
}
