package app.camera;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * ARouter initialises once per class loader, but Robolectric makes a new Application for each
 * test in the same loader: navigations without a context must start from the current one.
 */
public final class TestRouter {
    private TestRouter() {
    }

    public static void useCurrentApplication() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
