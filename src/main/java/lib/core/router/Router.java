package lib.core.router;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Finds the ARouter provider registered at a path.
 */
public final class Router {
    private Router() {
    }

    public static Object find(String path) {
        return ARouter.getInstance().build(path).navigation();
    }
}
