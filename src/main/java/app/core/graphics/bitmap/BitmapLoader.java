package app.core.graphics.bitmap;

/**
 * String helpers.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    /** a followed by b. */
    public static String concat(String a, Object b) {
        return a + b;
    }
}
