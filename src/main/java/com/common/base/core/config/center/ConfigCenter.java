package com.common.base.core.config.center;

import com.common.base.core.config.model.UserConfig;

/**
 * Holds the user config once the app config has delivered one; none until then.
 */
public final class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();
    private UserConfig config;

    private ConfigCenter() {
    }

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public UserConfig getConfig() {
        return config;
    }
}
