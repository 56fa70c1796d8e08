/*
 * Queue close callback that refreshes the red packet status on OpenRedpacketFragment; the integer
 * it receives is ignored.
 */
package app.redpacket.dialog;

import com.example.module_desktop.view.OpenRedpacketFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RedPacketCloseHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final OpenRedpacketFragment fragment;

    public RedPacketCloseHandler(OpenRedpacketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer i) {
        // Unboxing means a null argument throws NullPointerException.
        invoke(i.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        this.fragment.refreshRedPacketStatus();
    }
}
