package app.scenes.callback;

import app.lib.common.function.Consumer;
import app.scenes.log.SceneLogger;

import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

/**
 * Logs under the ScenesContainerActivity tag before forwarding. A value that is not a Boolean
 * throws ClassCastException at the cast.
 */
public final class ResultObserverC<T> implements Consumer {
    public final oo0ooO.o0oo0Oo.o0OoOoO0 callback;

    @Override
    public void accept(Object o) {
        Boolean result = (Boolean) o;
        oOoOo0O0.o0ooooo(result, "result");
        SceneLogger owner = SceneLogger.owner;
        SceneLogger.log("ScenesContainerActivity", "initData: 显示落地页后广告 result:" + result);
        this.callback.ooOOOO(result);
    }

    public ResultObserverC(oo0ooO.o0oo0Oo.o0OoOoO0 callback) {
        this.callback = callback;
    }
}
