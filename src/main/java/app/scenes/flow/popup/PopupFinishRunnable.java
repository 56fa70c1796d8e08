/*
 * Runnable that reports the popup as finished by invoking its callback with the popup and true.
 * ScenesPopupFragment sets it as both the end and the abort action of its step sequence.
 */
package app.scenes.flow.popup;

public final class PopupFinishRunnable implements Runnable {
    public final ScenesPopupFragment popup;

    @Override
    public final void run() {
        ScenesPopupFragment popupFragment = popup;
        popupFragment.callback.invoke(popupFragment, Boolean.TRUE);
    }

    public PopupFinishRunnable(ScenesPopupFragment fragment) {
        popup = fragment;
    }
}
