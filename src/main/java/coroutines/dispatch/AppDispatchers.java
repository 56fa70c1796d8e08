package coroutines.dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher the make-money jobs run on: the main thread, since they open screens.
 */
public final class AppDispatchers {
    public static final CoroutineContext dispatcher = Dispatchers.getMain();

    private AppDispatchers() {
    }
}
