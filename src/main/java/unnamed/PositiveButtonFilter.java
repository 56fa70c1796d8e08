package unnamed;

import android.content.DialogInterface;

import io.reactivex.functions.Predicate;

/**
 * Lets through the positive button of a dialog's result.
 */
public final class PositiveButtonFilter implements Predicate<Integer> {
    public static final PositiveButtonFilter INSTANCE = new PositiveButtonFilter();

    @Override
    public boolean test(Integer button) {
        return button == DialogInterface.BUTTON_POSITIVE;
    }
}
