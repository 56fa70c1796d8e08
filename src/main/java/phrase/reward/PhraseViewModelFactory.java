/*
 * Supplies PhraseViewModel instances to a ViewModelProvider.
 */
package phrase.reward;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom also accepts supertypes, so asking for ViewModel itself yields a new
        // PhraseViewModel. Any other class throws.
        if (cls.isAssignableFrom(PhraseViewModel.class)) {
            return (T) new PhraseViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
