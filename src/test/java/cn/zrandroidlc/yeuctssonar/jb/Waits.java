package cn.zrandroidlc.yeuctssonar.jb;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Waits for work the app does on its own threads and on the main looper's clock.
 */
public final class Waits {

    private Waits() {
    }

    /** Runs the main looper, its clock half a second on each round, until done (at most 5 s of real time). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
