/*
 * Lazy initializer for AwardRedPacketDialog's RewardState; each invoke builds a new RewardState,
 * and the shared instance is handed to LazyKt.lazy.
 */
package app.redpacket.dialog2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.lottery.redpacket.common.util.RewardState;

public final class AwardStateFactory extends Lambda<RewardState> implements Function0<RewardState> {
    public static final AwardStateFactory instance = new AwardStateFactory();

    @Override
    public RewardState invoke() {
        return new RewardState(null, null, false, 7);
    }

    public AwardStateFactory() {
        super(0);
    }
}
