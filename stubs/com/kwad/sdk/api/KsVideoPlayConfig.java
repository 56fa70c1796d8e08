/*
 * Stand-in for the Kuaishou ad SDK (not served): how a full-screen video plays.
 */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public final boolean landscape;

    KsVideoPlayConfig(boolean landscape) {
        this.landscape = landscape;
    }

    public static class Builder {
        private boolean landscape;

        public Builder showLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(landscape);
        }
    }
}
