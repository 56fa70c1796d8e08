package app.ad.api.core.manager.model.item;

/**
 * The ad platform an ad came from.
 */
public enum AdPlatform {
    GDT,
    HEAD_LINE,
    KUAISHOU,
    TOPON,
    UNKNOWN
}
