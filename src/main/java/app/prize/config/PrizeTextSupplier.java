/*
 * Zero-argument Kotlin function singleton that builds a new WeightedPool of five prize names, each
 * with a weight, every time invoke runs. PrizeConfigs hands INSTANCE to LazyKt.lazy, so there it
 * runs at most once.
 */
package app.prize.config;

import app.sdk.core.support.WeightedPool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrizeTextSupplier extends Lambda<WeightedPool<String>> implements Function0<WeightedPool<String>> {

    public static final PrizeTextSupplier INSTANCE = new PrizeTextSupplier();

    public PrizeTextSupplier() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }

    @Override
    public final WeightedPool<String> invoke() {
        WeightedPool<String> prizeTexts = new WeightedPool<String>();
        // The weights 10, 10, 20, 20 and 70 add up to 130.
        prizeTexts.add(new WeightedPool.Listener("苹果手机1部"), 10);
        prizeTexts.add(new WeightedPool.Listener("华为P40手机"), 10);
        prizeTexts.add(new WeightedPool.Listener("平板电脑"), 20);
        prizeTexts.add(new WeightedPool.Listener("奖金100元"), 20);
        prizeTexts.add(new WeightedPool.Listener("奖金50元"), 70);
        return prizeTexts;
    }
}
