package app.common.lib.core.helper;

/**
 * Where a reward (and its ad) was asked for. The trackers switch on the ordinals (0 the floating
 * coin, 1 make money, 6 the task list), so the order is fixed.
 */
public enum AdSource {
    SUSPENSE("悬浮金币"),
    MAKE_MONEY("赚钱"),
    ICON("抽奖图标"),
    DIALOG("游戏引导弹窗"),
    RED_PACKET("财神红包"),
    OPEN_RED_PACKET("拆红包"),
    TASK("任务列表"),
    MAKE_MONEY_TASK("赚钱任务"),
    UNLOCK("解锁弹窗"),
    LOOK_VIDEO("看视频");

    public final String label;

    AdSource(String label) {
        this.label = label;
    }
}
