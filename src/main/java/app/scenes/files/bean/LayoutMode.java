package app.scenes.files.bean;

/**
 * The result page's layouts: a plain header with guide rows, or the animated header with guide
 * cards.
 */
public enum LayoutMode {
    DEFAULT,
    CLEAN
}
