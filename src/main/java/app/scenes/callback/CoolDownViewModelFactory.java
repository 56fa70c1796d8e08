/*
 * Creates a new CoolDownViewModel whenever a ViewModelProvider asks for CoolDownViewModel or one
 * of its supertypes; any other requested class throws IllegalArgumentException.
 */
package app.scenes.callback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public class CoolDownViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(CoolDownViewModel.class)) {
            return (T) new CoolDownViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
