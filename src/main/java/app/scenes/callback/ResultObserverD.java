package app.scenes.callback;

import app.lib.common.function.Consumer;
import app.scenes.log.SceneLogger;

import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

/**
 * Forwards the result unchanged after logging. The field is final, so callback is fixed at
 * construction and never replaced.
 */
public final class ResultObserverD<T> implements Consumer {
    public final oo0ooO.o0oo0Oo.o0OoOoO0 callback;

    @Override
    public void accept(Object o) {
        Boolean result = (Boolean) o;
        oOoOo0O0.o0ooooo(result, "result");
        SceneLogger owner = SceneLogger.owner;
        SceneLogger.log("ScenesContainerActivity", "initData: 显示落地页前广告 result:" + result);
        this.callback.ooOOOO(result);
    }

    public ResultObserverD(oo0ooO.o0oo0Oo.o0OoOoO0 callback) {
        this.callback = callback;
    }
}
