package app.sdk.gdt;

/**
 * A popup's title, as its page shows it.
 */
public final class PopupTitle {
    public final String title;

    public PopupTitle(String title) {
        this.title = title;
    }
}
