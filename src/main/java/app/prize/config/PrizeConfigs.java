/*
 * Holds two lazily built weighted pools, one of prize texts and one of award types. Each pool is
 * built by its supplier singleton when the Lazy's value is first read.
 */
package app.prize.config;

import app.lottery.redpacket.dialog.AwardType;
import app.sdk.core.support.WeightedPool;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 奖品的文字和类型配置
 */
public final class PrizeConfigs {

    //奖品文字
    public final Lazy<WeightedPool<String>> prizeTexts = LazyKt.lazy(PrizeTextSupplier.INSTANCE);

    //奖品的类型
    public final Lazy<WeightedPool<AwardType>> prizeTypes = LazyKt.lazy(PrizeTypeSupplier.INSTANCE);

    public PrizeConfigs(){
        super();
    }
}
