package app.generated.outline.support;

/**
 * String building of the change-background screen's logs.
 */
public final class OutlineSupport {
    private OutlineSupport() {
    }

    /** A builder starting with text, for a message to the given log. */
    public static StringBuilder newBuilder(Object log, String logName, String text) {
        return new StringBuilder(text);
    }
}
