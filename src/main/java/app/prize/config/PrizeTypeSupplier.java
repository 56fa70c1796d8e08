/*
 * Zero-argument Kotlin function singleton that builds a new WeightedPool of three AwardType values
 * with weights on each invoke. PrizeConfigs wraps INSTANCE in LazyKt.lazy, so the pool is built on
 * first use.
 */
package app.prize.config;

import app.lottery.redpacket.dialog.AwardType;

import app.sdk.core.support.WeightedPool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrizeTypeSupplier extends Lambda<WeightedPool<AwardType>> implements Function0<WeightedPool<AwardType>> {
    public static final PrizeTypeSupplier INSTANCE = new PrizeTypeSupplier();

    public PrizeTypeSupplier() {
        super(0);
    }

    @Override
    public final WeightedPool<AwardType> invoke() {
        WeightedPool<AwardType> types = new WeightedPool<AwardType>();
        // The weights 20, 40 and 40 add up to 100.
        types.add(new WeightedPool.Listener(AwardType.REDPACKET), 20);
        types.add(new WeightedPool.Listener(AwardType.GIFTBAG), 40);
        types.add(new WeightedPool.Listener(AwardType.GOLD), 40);
        return types;
    }
}
