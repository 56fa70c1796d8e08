/*
 * Creates the security-check view model for ViewModelProvider, giving each new instance its own
 * ActivityLifecycleTracker.
 */
package app.securitycheck.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ad.service.ActivityLifecycleTracker;

public final class SecurityCheckViewModelFactory implements ViewModelProvider.Factory {


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts SecurityCheckViewModel or any supertype such as ViewModel; any other class
        // throws.
        if (modelClass.isAssignableFrom(SecurityCheckViewModel.class)) {
            SecurityCheckViewModel viewModel = new SecurityCheckViewModel(new ActivityLifecycleTracker());
            return (T) viewModel;
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
