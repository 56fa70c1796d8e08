package app.ad.config.model.parser;

/**
 * The parsed form of an ad config held next to its raw maps (app.ad.manager.AdConfig).
 */
public class AdConfigParser {
}
