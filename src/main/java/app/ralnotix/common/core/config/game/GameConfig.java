package app.ralnotix.common.core.config.game;

/**
 * Which parts of the make-money home show: the phone prize, the lottery, and the task panel's
 * state (still loading, empty, or failed).
 */
public final class GameConfig {
    public boolean phoneVisible = true;
    public boolean lotteryVisible;
    public boolean taskLoading;
    public boolean taskEmpty;
    public boolean taskError;

    @Override
    public String toString() {
        return "GameConfig(phoneVisible=" + phoneVisible + ", lotteryVisible=" + lotteryVisible
                + ", taskLoading=" + taskLoading + ", taskEmpty=" + taskEmpty
                + ", taskError=" + taskError + ")";
    }
}
