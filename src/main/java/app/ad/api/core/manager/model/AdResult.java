package app.ad.api.core.manager.model;

import ad.manager.status.model.AdEvent;
import app.ad.callback.status.AdStatus;

/**
 * One event of an ad: the item it is for, its public status and a description.
 */
public class AdResult<T> {
    public final T item;
    public final AdEvent status;
    public final String desc;

    public AdResult(T item, AdEvent status, String desc) {
        this.item = item;
        this.status = status;
        this.desc = desc;
    }

    /** From the ad layer's own status (its public form; ERROR for the states without one). */
    public AdResult(T item, AdStatus status, String desc) {
        this(item, status.toPublicStatus() != null ? status.toPublicStatus() : AdEvent.ERROR, desc);
    }

    @Override
    public String toString() {
        return "AdResult(item=" + item + ", status=" + status + ", desc=" + desc + ")";
    }
}
