package app.ralnotix.common.core.config.manager;

import app.ralnotix.base.component.strategy.money.RalnotixStrategy;

/**
 * The make-money settings over the balance: the stage target, the base (the balance now) and the
 * most a red packet may bring the balance to; awards are consumed from what is left up to it.
 */
public final class RalnotixConfig {
    public static final RalnotixConfig config = new RalnotixConfig();
    public static final RalnotixConfig instance = config;

    private RalnotixConfig() {
    }

    public static RalnotixConfig getInstance() {
        return config;
    }

    public static RalnotixStrategy getMoney() {
        return RalnotixStrategy.getInstance();
    }

    public RalnotixConfig getConfig() {
        return this;
    }

    public float getTargetMoney() {
        return getMoney().getFillMoney();
    }

    public float getBaseMoney() {
        return getMoney().getMoney();
    }

    public float getMaxMoney() {
        return RalnotixStrategy.MAX_MONEY;
    }

    /** Takes the award out of what is left and credits it to the balance. */
    public void consume(float money) {
        getMoney().addMoney(money);
    }

    public static float nextReward(RalnotixStrategy strategy, boolean doubled, int mask) {
        return RalnotixStrategy.nextAwardMoney(strategy, doubled, mask);
    }

    public static float rollAward(RalnotixConfig config, boolean doubled, int mask) {
        return RalnotixStrategy.nextAwardMoney(getMoney(), doubled, mask);
    }
}
