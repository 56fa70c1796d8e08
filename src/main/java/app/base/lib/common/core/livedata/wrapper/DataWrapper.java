package app.base.lib.common.core.livedata.wrapper;

/**
 * A value posted through LiveData.
 */
public final class DataWrapper<T> {
    public final T data;

    public DataWrapper(T data) {
        this.data = data;
    }
}
