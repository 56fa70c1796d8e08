/*
 * Turns a Boolean callback into a coroutine resume: the value is cast, checked for null, logged
 * through SceneLogger with the ScenesContainerActivity tag, and passed to the continuation, which
 * accepts one resume only.
 */
package app.scenes.callback;

import com.app.core.util.Consumer;
import app.scenes.log.SceneLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ScenesResultObserver<T> implements Consumer {
    public final kotlin.coroutines.Continuation callback;

    @Override
    public void accept(Object o) {
        Boolean result = (Boolean) o;
        Intrinsics.checkNotNullParameter(result, "result");
        SceneLogger owner = SceneLogger.owner;
        SceneLogger.log("ScenesContainerActivity", "initData: 显示动画场景 result:" + result);
        this.callback.resumeWith(result);
    }

    public ScenesResultObserver(kotlin.coroutines.Continuation callback) {
        this.callback = callback;
    }
}
