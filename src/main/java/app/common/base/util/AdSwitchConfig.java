package app.common.base.util;

/**
 * The ad switches. While the audit (review) switch is open, no ad is shown and rewards are granted
 * directly.
 */
public final class AdSwitchConfig {
    public static final Audit audit = new Audit();

    private AdSwitchConfig() {
    }

    public static final class Audit {
        private boolean open;

        public boolean isAuditOpen() {
            return open;
        }
    }
}
