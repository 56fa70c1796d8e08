/*
 * Stand-in for the Kuaishou ad SDK (not served): the init config.
 */
package com.kwad.sdk.api;

/**
 * Only appId is read here, by the load checks; showNotification and debug change nothing, unlike
 * in the SDK.
 */
public class SdkConfig {
    public final String appId;
    public final boolean showNotification;
    public final boolean debug;

    SdkConfig(Builder builder) {
        appId = builder.appId;
        showNotification = builder.showNotification;
        debug = builder.debug;
    }

    public static class Builder {
        private String appId;
        private boolean showNotification;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
