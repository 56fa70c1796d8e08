/*
 * Mutable record of activity state: a remaining count, staged red-packet data, a dialog flag,
 * start and end timestamps, a free count and a sign-in flag. The main constructor takes a bitmask
 * that picks which arguments are replaced by defaults, and the no-argument constructor passes 127
 * so all seven take defaults. reset restores field values, stamps startTime with the current clock
 * and creates a new StageData. equals, hashCode and toString cover all seven fields, and the
 * nested StageData is compared by value.
 */
package app.task.model;

import java.util.Objects;

import app.lib.core.base.entity.BaseEntity;

public final class RalnotixEntity extends BaseEntity {



    /**
     * Remaining count, which is 50 both as the bitmask default and after reset.
     */
    public int lastNum;

    /**
     *   分阶段奖数据
     */
    public StageData stageRedPacket;

    // defaults 的每一位表示对应参数改用默认值
    public RalnotixEntity(
            int lastNum,
            StageData stageRedPacket,
            boolean isShowActivityDialog,
            long startTime,
            long endTime, int freeNum,
            boolean isSignIn,
            int defaults
    ) {
        super(0L, 1);
        // The bits follow the argument order: 1 lastNum, 2 stageRedPacket, 4 isShowActivityDialog,
        // 8 startTime, 0x10 endTime, 0x20 freeNum, 0x40 isSignIn. For example, defaults 5 keeps
        // every passed value except that lastNum becomes 50 and isShowActivityDialog becomes true.
        this.lastNum = (defaults & 1) != 0 ? 50 : lastNum;
        // 分阶段奖数据默认为 null，在 reset() 中创建
        this.stageRedPacket = (defaults & 2) != 0 ? null : stageRedPacket;
        this.isShowActivityDialog = (defaults & 4) != 0 ? true : isShowActivityDialog;
        this.startTime = (defaults & 8) != 0 ? 0L : startTime;
        this.endTime = (defaults & 0x10) != 0 ? 0L : endTime;
        this.freeNum = (defaults & 0x20) != 0 ? 0 : freeNum;
        this.isSignIn = (defaults & 0x40) != 0 ? false : isSignIn;
    }

    @Override
    public void reset() {
        super.reset();
        isShowActivityDialog = true;
        // startTime is overwritten with the current time while endTime keeps whatever value it
        // had.
        startTime = System.currentTimeMillis();
        // Assigns a new unclaimed StageData of 70 instead of changing the old object, so other
        // references to the previous stage data keep their values.
        stageRedPacket = new StageData(70,false);
        freeNum = 0 ;
        isSignIn = false;
        lastNum = 50;
    }

    public RalnotixEntity(){
        // 127 sets all seven low bits, so every passed value is ignored: lastNum 50,
        // stageRedPacket null, isShowActivityDialog true, both times 0, freeNum 0 and isSignIn
        // false.
        this(0,null,false,0L,0L,0,false,127);
    }


    public boolean isShowActivityDialog;
    /**
     *  开始时间
     */
    public long startTime;
    /**
     *  结束时间
     */
    public long endTime;

    public int freeNum;

    /**
     * 是否已签到
     */
    public boolean isSignIn;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RalnotixEntity)) {
            return false;
        }
        RalnotixEntity other = (RalnotixEntity) o;
        // Stage data goes through Objects.equals, so two nulls match and non-null values use
        // StageData's field comparison.
        return lastNum == other.lastNum && Objects.equals(stageRedPacket, other.stageRedPacket)
                && isShowActivityDialog == other.isShowActivityDialog && startTime == other.startTime
                && endTime == other.endTime && freeNum == other.freeNum && isSignIn == other.isSignIn;
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields that equals compares with a multiplier of 31, so equal
        // entities hash equally; a null stageRedPacket adds 0.
        int result = lastNum * 31;
        result = (result + (stageRedPacket != null ? stageRedPacket.hashCode() : 0)) * 31;
        result = (result + (isShowActivityDialog ? 1 : 0)) * 31;
        result = (result + Long.hashCode(startTime)) * 31;
        result = (result + Long.hashCode(endTime)) * 31;
        result = (result + freeNum) * 31;
        return result + (isSignIn ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RalnotixEntity(lastNum=" + lastNum + ", stageRedPacket=" + stageRedPacket
                + ", isShowActivityDialog=" + isShowActivityDialog + ", startTime=" + startTime
                + ", endTime=" + endTime + ", freeNum=" + freeNum + ", isSignIn=" + isSignIn + ")";
    }

    /**
     *  分阶段奖励
     */
    public static final class StageData {
        /**
         * 红包金额
         */
        public int money;
        /**
         * 是否已领取
         */
        public boolean isGetAward;

        public StageData(int money, boolean isGetAward) {
            this.money = money;
            this.isGetAward = isGetAward;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StageData)) {
                return false;
            }
            StageData other = (StageData) o;
            return money == other.money && isGetAward == other.isGetAward;
        }

        @Override
        public int hashCode() {
            // For example, money 70 not yet claimed hashes to 70*31+0 = 2170.
            return money * 31 + (isGetAward ? 1 : 0);
        }

        @Override
        public String toString() {
            return "StageData(money=" + money + ", isGetAward=" + isGetAward + ")";
        }
    }
}
