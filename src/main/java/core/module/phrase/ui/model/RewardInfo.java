package core.module.phrase.ui.model;

/**
 * A reward of the idiom game: its id at the server and the money it brings.
 */
public final class RewardInfo {
    public final String rewardId;
    public final float money;

    public RewardInfo(String rewardId, float money) {
        this.rewardId = rewardId;
        this.money = money;
    }
}
