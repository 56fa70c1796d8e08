package app.scenes.coolDown;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ScenesFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Accepts CoolDownSceneViewModel or a supertype and builds a fresh one per call. Any other class is
        // rejected.
        if (modelClass.isAssignableFrom(CoolDownSceneViewModel.class)) {
            return (T) new CoolDownSceneViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
