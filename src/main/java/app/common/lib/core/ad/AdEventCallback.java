package app.common.lib.core.ad;

import kotlin.jvm.functions.Function1;

/**
 * Hands each event an ad dialog reports to the caller's block.
 */
public class AdEventCallback<T> {
    private final Function1<T, ?> block;

    public AdEventCallback(Function1<T, ?> block) {
        this.block = block;
    }

    public void onEvent(T event) {
        block.invoke(event);
    }
}
