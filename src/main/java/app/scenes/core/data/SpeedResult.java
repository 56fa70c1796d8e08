package app.scenes.core.data;

/**
 * A measurement: code 0 with its value, or an error code.
 */
public class SpeedResult<T> {
    public final int code;
    public final T value;

    public SpeedResult(int code, T value) {
        this.code = code;
        this.value = value;
    }
}
