package app.scenes.core.mvvm.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of the scene view models; the scene fragments hand theirs around under this type.
 */
public class SceneViewModel extends ViewModel {
}
