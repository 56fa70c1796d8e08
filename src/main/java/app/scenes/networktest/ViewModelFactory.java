/*
 * Creates NetworkTestViewModel when a ViewModelProvider asks for it or for any of its supertypes;
 * any other class is rejected with IllegalArgumentException.
 */
package app.scenes.networktest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the speed test's NetworkTestViewModel.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(NetworkTestViewModel.class)) {
            return (T) new NetworkTestViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
