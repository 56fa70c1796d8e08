package app.lottery.redpacket.dialog;

import app.common.lottery.redpacket.databinding.LotteryRedPacketSucBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The win dialog's countdown: each tick shows the seconds left on the close button; at the last
 * tick it turns into the close mark.
 */
public final class CountdownObserver extends Lambda<Unit> implements Function1<Long, Unit> {
    public final LotteryRedPacketSucDialog dialog;
    public final long count;

    public CountdownObserver(LotteryRedPacketSucDialog dialog, long count) {
        super(1);
        this.dialog = dialog;
        this.count = count;
    }

    @Override
    public Unit invoke(Long tick) {
        long left = count - 1 - tick;
        ((LotteryRedPacketSucBinding) dialog.getBinding()).closeBtn.setText(left > 0 ? String.valueOf(left) : "×");
        return Unit.INSTANCE;
    }
}
