package app.common.lib.core.util.model;

/**
 * The state of an amount being loaded for display: done (with the formatted amount) or not yet.
 */
public final class MoneyState {
    public final boolean success;
    public final String money;

    public MoneyState(boolean success, String money) {
        this.success = success;
        this.money = money;
    }

    public boolean isSuccess() {
        return success;
    }
}
