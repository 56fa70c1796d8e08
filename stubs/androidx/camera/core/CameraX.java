/*
 * Stand-in for CameraX (androidx.camera:camera-core, alpha API; not served) and the device camera:
 * use cases are bound to a lifecycle and become active once it is started (a preview then hands
 * its output surface to its listener); the device has one front and one back camera.
 */
package androidx.camera.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CameraX {
    private static final List<UseCase> BOUND = new ArrayList<>();

    public enum LensFacing {
        FRONT,
        BACK
    }

    private CameraX() {
    }

    public static void bindToLifecycle(LifecycleOwner owner, UseCase... useCases) {
        List<UseCase> cases = Arrays.asList(useCases);
        BOUND.addAll(cases);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                for (UseCase useCase : cases) {
                    if (BOUND.contains(useCase)) {
                        useCase.onActive();
                    }
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                BOUND.removeAll(cases);
            }
        });
    }

    public static void unbindAll() {
        BOUND.clear();
    }

    public static String getCameraWithLensFacing(LensFacing lensFacing) throws CameraInfoUnavailableException {
        return lensFacing == LensFacing.BACK ? "0" : "1";
    }
}
