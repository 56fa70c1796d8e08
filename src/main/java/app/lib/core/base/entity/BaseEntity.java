package app.lib.core.base.entity;

import java.util.Calendar;

/**
 * A cached entity that starts afresh each day: updateTime is when it was last reset, and reset()
 * puts its daily values back.
 */
public class BaseEntity {
    public long updateTime;

    /** mask is the Kotlin default-argument mask: bit 1 takes the default updateTime (0, never reset). */
    public BaseEntity(long updateTime, int mask) {
        this.updateTime = (mask & 1) != 0 ? 0L : updateTime;
    }

    public void reset() {
        updateTime = System.currentTimeMillis();
    }

    /** True when the entity was last reset before today. */
    public boolean isExpired() {
        Calendar today = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(updateTime);
        return last.get(Calendar.YEAR) != today.get(Calendar.YEAR)
                || last.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR);
    }
}
