/*
 * Mutable entity holding a remaining scratch count and an on/off switch. The bitmask constructor
 * uses 50 for residue when bit 1 is set and true for switchOn when bit 2 is set, and the
 * no-argument form passes 3 to take both defaults. reset sets residue back to 50 but leaves
 * switchOn unchanged.
 */
package app.task.model;

import app.lib.core.base.entity.BaseEntity;

public final class ScratchersEntity extends BaseEntity {
    /**
     * 剩余刮奖次数
     */
    public int residue;


    /**
     * 开关
     */
    public boolean switchOn;

    @Override
    public void reset() {
        super.reset();
        residue = 50;
    }


    // defaults 的每一位表示对应参数改用默认值
    public ScratchersEntity(
            int residue,
            boolean switchOn,
            int defaults
    ) {
        super(0L, 1);
        this.residue = (defaults & 1) != 0 ? 50 : residue;
        this.switchOn = (defaults & 2) != 0 ? true : switchOn;
    }

    public ScratchersEntity(
    ) {
        // 3 sets both bits, so the result is residue 50 with the switch on.
        this(0,false,3);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScratchersEntity)) {
            return false;
        }
        ScratchersEntity other = (ScratchersEntity) o;
        return residue == other.residue && switchOn == other.switchOn;
    }

    @Override
    public int hashCode() {
        // For example, residue 50 with the switch on gives 50*31+1 = 1551.
        return residue * 31 + (switchOn ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ScratchersEntity(residue=" + residue + ", switch=" + switchOn + ")";
    }

}
