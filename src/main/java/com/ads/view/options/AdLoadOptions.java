package com.ads.view.options;

/**
 * How an ad is loaded; the defaults are used.
 */
public final class AdLoadOptions {
}
