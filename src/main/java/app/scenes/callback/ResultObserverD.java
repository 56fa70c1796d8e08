/*
 * Resumes a stored coroutine continuation with a Boolean result after casting it, failing on null
 * and logging it with this observer's own message under the ScenesContainerActivity tag; resuming
 * twice is not allowed.
 */
package app.scenes.callback;

import com.app.core.util.Consumer;
import app.scenes.log.SceneLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserverD<T> implements Consumer {
    public final kotlin.coroutines.Continuation callback;

    @Override
    public void accept(Object o) {
        Boolean result = (Boolean) o;
        Intrinsics.checkNotNullParameter(result, "result");
        SceneLogger owner = SceneLogger.owner;
        SceneLogger.log("ScenesContainerActivity", "initData: 显示落地页前广告 result:" + result);
        this.callback.resumeWith(result);
    }

    public ResultObserverD(kotlin.coroutines.Continuation callback) {
        this.callback = callback;
    }
}
