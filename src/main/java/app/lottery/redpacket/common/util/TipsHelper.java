package app.lottery.redpacket.common.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;

/**
 * Shows a short tip (a toast) for the view it is about, or for the app when there is none.
 */
public final class TipsHelper {
    public static final TipsHelper INSTANCE = new TipsHelper();

    private TipsHelper() {
    }

    /**
     * mask is the Kotlin default-argument mask: bit 2 takes the default anchor (none), bit 4 the
     * default length (short).
     */
    public static Toast showTips(TipsHelper helper, String message, View anchor, boolean longTime, int mask) {
        View view = (mask & 2) != 0 ? null : anchor;
        Context context = view != null ? view.getContext()
                : ((AppComponentImpl) AppComponentHolder.baseAppComponent).applicationProvider.get();
        Toast toast = Toast.makeText(context, message,
                (mask & 4) == 0 && longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
