/*
 * Callback run with an integer result from a game guide dialog. It ignores the integer and, by
 * gameType, sends one local broadcast through the application held by the app component:
 * "m_action_lottery" for 0 and "m_action_phrase" for 1.
 */
package app.ralnotix.main;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.base.lib.common.di.component.BaseAppComponent;
import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LotteryActionCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final int gameType;

    public LotteryActionCallback(int i) {
        super(1);
        this.gameType = i;
    }

    @Override
    public Unit invoke(Integer num) {
        // This only unboxes the argument, so a null Integer throws here. The value itself is
        // unused.
        num.intValue();
        int i = this.gameType;
        // Any gameType other than 0 or 1 sends nothing and still returns Unit.
        if (i != 0) {
            if (1 == i) {
                BaseAppComponent component = AppComponentHolder.baseAppComponent;
                // The component must be an AppComponentImpl whose provider yields an Application,
                // or the casts throw ClassCastException.
                LocalBroadcastManager.getInstance((Application) ((AppComponentImpl) component).applicationProvider.get()).sendBroadcast(new Intent("m_action_phrase"));
            }
        } else {
            BaseAppComponent component = AppComponentHolder.baseAppComponent;
            LocalBroadcastManager.getInstance((Application) ((AppComponentImpl) component).applicationProvider.get()).sendBroadcast(new Intent("m_action_lottery"));
        }
        return Unit.INSTANCE;
    }
}
