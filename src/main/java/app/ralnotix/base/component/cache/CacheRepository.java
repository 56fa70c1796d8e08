package app.ralnotix.base.component.cache;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import app.lib.base.common.db.model.CacheResult;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The make-money module's cache: entities kept as JSON under their keys, saved off the main
 * thread.
 */
public final class CacheRepository {
    public static final CacheRepository INSTANCE = new CacheRepository();
    private final Gson gson = new Gson();

    private CacheRepository() {
    }

    public Observable<CacheResult> saveData(String key, Object value) {
        String json = gson.toJson(value);
        return Observable.fromCallable(() -> {
            MMKV.defaultMMKV().encode(key, json);
            return new CacheResult(key);
        }).subscribeOn(Schedulers.io());
    }

    /** The value saved under key, or null. */
    public <T> T getData(String key, Class<T> type) {
        String json = MMKV.defaultMMKV().decodeString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
