/*
 * An LRU cache of AdRenderWrap values keyed by string. Its maximum size counts entries, because
 * each entry weighs 1, and it releases a wrap when the entry is evicted or overwritten by put.
 */
package app.cache;

import androidx.collection.LruCache;

import app.ad.manager.view.AdRenderWrap;

public final class ItemCache extends LruCache<String, AdRenderWrap> {
    public ItemCache(int maxSize) {
        super(maxSize);
    }

    @Override // androidx.collection.LruCache
    public int sizeOf(String key, AdRenderWrap value) {
        return 1;
    }

    @Override // androidx.collection.LruCache
    public void entryRemoved(boolean evicted, String key, AdRenderWrap oldValue, AdRenderWrap adRenderWrap) {
        // LruCache passes evicted=true on eviction and a non-null new value on replacement. An
        // explicit remove(), which passes false and null, leaves the old wrap unreleased.
        if (evicted || adRenderWrap != null) {
            oldValue.release();
        }
    }
}
