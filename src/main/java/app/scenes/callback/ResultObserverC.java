/*
 * Hands a Boolean result to a waiting coroutine: accept casts the value, rejects null, writes one
 * log line tagged ScenesContainerActivity, then resumes the stored continuation, so each instance
 * should fire once.
 */
package app.scenes.callback;

import com.app.core.util.Consumer;
import app.scenes.log.SceneLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserverC<T> implements Consumer {
    public final kotlin.coroutines.Continuation callback;

    @Override
    public void accept(Object o) {
        Boolean result = (Boolean) o;
        Intrinsics.checkNotNullParameter(result, "result");
        SceneLogger owner = SceneLogger.owner;
        SceneLogger.log("ScenesContainerActivity", "initData: 显示落地页后广告 result:" + result);
        this.callback.resumeWith(result);
    }

    public ResultObserverC(kotlin.coroutines.Continuation callback) {
        this.callback = callback;
    }
}
