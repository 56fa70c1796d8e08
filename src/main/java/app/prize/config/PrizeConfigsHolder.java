/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package app.prize.config;

public final class PrizeConfigsHolder {

    public PrizeConfigsHolder() {
    }
}
