/*
 * Callback that, given a LiveData of MoneyState, subscribes a RedPacketTotalUpdater built around
 * this observer and ties it to the dialog's view lifecycle owner.
 */
package app.redpacket.dialog2;

import androidx.lifecycle.LiveData;

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;

import app.common.lib.core.util.model.MoneyState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedPacketDataObserver extends Lambda<Unit> implements Function1<LiveData<MoneyState>, Unit> {
    public final RedPacketDialog dialog;

    public RedPacketDataObserver(RedPacketDialog redPacketDialog) {
        super(1);
        this.dialog = redPacketDialog;
    }

    @Override
    public Unit invoke(LiveData<MoneyState> obj) {
        LiveData data = obj;
        Intrinsics.checkNotNullParameter(data, "it");
        // With the owner from getViewLifecycleOwner, LiveData delivers values only while that
        // owner is at least STARTED, and removes the updater once it reaches DESTROYED.
        data.observe(this.dialog.getViewLifecycleOwner(), new RedPacketTotalUpdater<>(this));
        return Unit.INSTANCE;
    }
}
