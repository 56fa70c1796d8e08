package app.popup.core;

import javax.inject.Provider;

import app.sdk.gdt.GdtContext;

/**
 * Provides the popup's title.
 */
public final class TabTitleProvider implements Provider<GdtContext> {
    private final VideoPlayListener source;

    public TabTitleProvider(VideoPlayListener source) {
        this.source = source;
    }

    @Override
    public GdtContext get() {
        return new GdtContext(source.popupEntity.content.title);
    }
}
