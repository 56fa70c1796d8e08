package app.ralnotix.main;

/**
 * Argument-free callback; RalnotixView.setMakeMoneyClickResultListener takes one.
 */
public interface ResultListener {
    void onResult();
}
