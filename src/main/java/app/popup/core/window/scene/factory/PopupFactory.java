package app.popup.core.window.scene.factory;

import androidx.fragment.app.Fragment;

import app.popup.core.callback.result.ResultCallback;
import app.popup.core.track.style.flow.lock.LockStyle;
import app.popup.core.window.builder.WindowBuilder;

/**
 * A popup the popup window shows: how its window sits, and its page.
 */
public interface PopupFactory {
    void configure(WindowBuilder builder);

    Fragment createFragment(LockStyle lockStyle, ResultCallback resultCallback);
}
