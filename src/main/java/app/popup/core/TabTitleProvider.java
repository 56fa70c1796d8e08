/*
 * Builds a new PopupTitle on each get() from the title in the source's popup entity content, read
 * when get() is called rather than at construction.
 */
package app.popup.core;

import javax.inject.Provider;

import app.sdk.gdt.PopupTitle;

/**
 * Provides the popup's title.
 */
public final class TabTitleProvider implements Provider<PopupTitle> {
    private final VideoPlayListener source;

    public TabTitleProvider(VideoPlayListener source) {
        this.source = source;
    }

    @Override
    public PopupTitle get() {
        return new PopupTitle(source.popupEntity.content.title);
    }
}
