package core.module.phrase.ui.model;

/**
 * A row of the idiom list that changed.
 */
public final class ItemChangedEvent {
    public final Number position;

    public ItemChangedEvent(Number position) {
        this.position = position;
    }
}
