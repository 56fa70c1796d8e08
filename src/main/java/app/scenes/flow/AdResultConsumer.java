package app.scenes.flow;

import io.reactivex.functions.Consumer;

/**
 * The after-ad dialog's result: the ad is over, step 4 ends.
 */
public final class AdResultConsumer<T> implements Consumer<T> {
    private final AfterAdBlock block;

    public AdResultConsumer(AfterAdBlock block) {
        this.block = block;
    }

    @Override
    public void accept(T result) {
        block.invoke(Boolean.TRUE);
    }
}
