/*
 * Creates a JunkViewModel for ViewModelProvider whenever the requested class is JunkViewModel or
 * one of its supertypes; any other class throws IllegalArgumentException.
 */
package app.junk.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class JunkViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        if (cls.isAssignableFrom(JunkViewModel.class)) {
            return (T) new JunkViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
