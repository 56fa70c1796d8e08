/*
 * Returns a new ScenesViewModel on each call; any other class throws IllegalArgumentException.
 */
package app.scenes.flow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the popup flow's ScenesViewModel.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The test runs from the requested type, so asking for ViewModel.class also yields a
        // ScenesViewModel.
        if (modelClass.isAssignableFrom(ScenesViewModel.class)) {
            return (T) new ScenesViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
