package app.common.base.util;

import app.ad.api.core.manager.model.item.AdConfig;
import app.ads.api.ad.core.AdConfigManager;

/**
 * The ad switches. While the audit (review) switch is open, no ad is shown and rewards are granted
 * directly.
 */
public final class AdSwitchConfig {
    public static final Audit audit = new Audit();
    public static final AdSwitchConfig INSTANCE = new AdSwitchConfig();

    private AdSwitchConfig() {
    }

    /** The per-position gate: only a position of the loaded ad config may show an ad. */
    public boolean isAllowed(String position) {
        AdConfig config = AdConfigManager.getInstance().getConfig();
        return config != null && config.isEnabled(position, 0);
    }

    /** The audit switch, set from the ad config. */
    public static final class Audit {
        public boolean open;

        public boolean isAuditOpen() {
            return open;
        }
    }
}
