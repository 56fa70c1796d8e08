/*
 * Passes a Boolean result into a suspended coroutine: accept casts the value, fails on null, logs
 * it under the tag ScenesContainerActivity and resumes the stored continuation with it, which a
 * continuation allows only once.
 */
package app.scenes.callback;

import com.app.core.util.Consumer;
import app.scenes.log.SceneLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserverB<T> implements Consumer {
    public final kotlin.coroutines.Continuation callback;

    @Override
    public void accept(Object o) {
        Boolean result = (Boolean) o;
        Intrinsics.checkNotNullParameter(result, "result");
        SceneLogger owner = SceneLogger.owner;
        SceneLogger.log("ScenesContainerActivity", "initData: 显示落地页 result:" + result);
        this.callback.resumeWith(result);
    }

    public ResultObserverB(kotlin.coroutines.Continuation callback) {
        this.callback = callback;
    }
}
