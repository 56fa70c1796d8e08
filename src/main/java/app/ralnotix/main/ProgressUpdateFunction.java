/*
 * Callback that ignores the integer it receives and opens the presenter's award dialog for the
 * progress value captured at construction, passing the fixed argument 2.
 */
package app.ralnotix.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 回调时展示奖励弹窗
 */
public final class ProgressUpdateFunction extends Lambda<Unit>
    implements Function1<Integer, Unit> {
    public final RalnotixMainPresenter owner;
    /**
     * The value is captured when the callback is created, so the dialog shows it even if progress
     * changes before the callback runs.
     */
    public final float progress;
    @Override
    public Unit invoke(Integer value) {
        this.invoke(value.intValue());
        return Unit.INSTANCE;
    }

    public ProgressUpdateFunction(RalnotixMainPresenter owner, float progress) {
        super(1);
        this.owner = owner;
        this.progress = progress;
    }

    public final void invoke(int it) {
        this.owner.showAwardDialog(this.progress, 2);
    }
}
