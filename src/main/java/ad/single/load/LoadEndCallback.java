/*
 * Completion callback for a SingleAdLoad: it logs the Boolean result with the loader's strategy,
 * clears the loader's loading flag, then passes the result to loadEnd.
 */
package ad.single.load;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ad.api.core.log.AdLogger;

public final class LoadEndCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SingleAdLoad loader;

    public LoadEndCallback(SingleAdLoad o) {
        super(1);
        this.loader = o;
    }

    @Override
    public Unit invoke(Boolean result) {
        // Unboxing throws NullPointerException on a null result.
        boolean isResult = result;
        SingleAdLoad loader = this.loader;
        String s = "loadEnd: isResult:" + isResult + "[" + loader.strategy + "]";
        ((AdLogger) AdLogger.instance.getValue()).log(4, "SingleAdLoad", s, null);
        // The flag is cleared before loadEnd, so anything loadEnd starts already sees the loader
        // as not loading.
        loader.loading.set(false);
        loader.loadEnd(isResult);
        return Unit.INSTANCE;
    }
}
