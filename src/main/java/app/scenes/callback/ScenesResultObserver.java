package app.scenes.callback;

import app.lib.common.function.Consumer;
import app.scenes.log.SceneLogger;

import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

/**
 * Logs the result first, then forwards the same Boolean to callback. Input that is not a Boolean
 * throws ClassCastException.
 */
public final class ScenesResultObserver<T> implements Consumer {
    public final oo0ooO.o0oo0Oo.o0OoOoO0 callback;

    @Override
    public void accept(Object o) {
        Boolean result = (Boolean) o;
        oOoOo0O0.o0ooooo(result, "result");
        SceneLogger owner = SceneLogger.owner;
        SceneLogger.log("ScenesContainerActivity", "initData: 显示动画场景 result:" + result);
        this.callback.ooOOOO(result);
    }

    public ScenesResultObserver(oo0ooO.o0oo0Oo.o0OoOoO0 callback) {
        this.callback = callback;
    }
}
