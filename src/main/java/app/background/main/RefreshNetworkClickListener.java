package app.background.main;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The refresh button of the network error layout: checks the network again and, once it is back,
 * loads the pages.
 */
public final class RefreshNetworkClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ChangeBackgroundActivity activity;

    public RefreshNetworkClickListener(ChangeBackgroundActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        if (activity.checkNetwork()) {
            activity.getMainViewModel().load();
        }
        return Unit.INSTANCE;
    }
}
