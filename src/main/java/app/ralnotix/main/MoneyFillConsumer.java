/*
 * Ignores the integer it receives and asks the owning presenter to update its countdown with the
 * amount captured at construction.
 */
package app.ralnotix.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoneyFillConsumer extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final float $amount;
    public final RalnotixMainPresenter owner;

    public MoneyFillConsumer(RalnotixMainPresenter owner, float amount) {
        super(1);
        this.owner = owner;
        this.$amount = amount;
    }


    @Override
    public Unit invoke(Integer obj) {
        // The argument is unboxed and discarded, so a null throws but any number gives the same
        // effect.
        obj.intValue();
        RalnotixMainPresenter.updateCountdown(this.owner, this.$amount);
        return Unit.INSTANCE;
    }
}
