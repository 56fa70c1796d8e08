/*
 * Static bridges from Java to Kotlin calls: lazy and mapOf go straight to the standard library,
 * and launch passes its mask on to RuntimeHelpers.launchDefault, which picks the defaults.
 */
package runtime.kotlin.shared.helpers;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import support.runtime.common.shared.RuntimeHelpers;

/**
 * The Kotlin standard calls of the change-background screen.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** launch with defaults: bit 0 of mask leaves out the context, bit 1 the start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask, Object unused) {
        // Example: mask 3 launches in EmptyCoroutineContext with CoroutineStart.DEFAULT, whatever
        // context and start are passed in; mask 0 uses both as given.
        return RuntimeHelpers.launchDefault(scope, context, start, block, mask, unused);
    }
}
