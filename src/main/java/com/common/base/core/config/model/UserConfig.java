package com.common.base.core.config.model;

/**
 * The user's settings from the app config: the seconds a popup counts down before it may close.
 */
public final class UserConfig {
    public int countdownSeconds;

    public int getCountdownSeconds() {
        return countdownSeconds;
    }
}
