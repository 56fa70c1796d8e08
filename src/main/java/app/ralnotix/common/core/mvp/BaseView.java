package app.ralnotix.common.core.mvp;

/**
 * A view that a make-money presenter drives.
 */
public interface BaseView {
}
