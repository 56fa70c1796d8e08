package app.sdk.gdt;

/**
 * A popup's title, as its page shows it.
 */
public final class GdtContext {
    public final String title;

    public GdtContext(String title) {
        this.title = title;
    }
}
