package reactive.core;

import androidx.lifecycle.Observer;

/**
 * A consumer of the values a LiveData holds: each change is handed to accept.
 */
public interface TabTitleProvider extends Observer<Object> {

    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
