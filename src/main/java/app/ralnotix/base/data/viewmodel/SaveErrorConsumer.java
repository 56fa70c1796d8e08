package app.ralnotix.base.data.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Hands the message of a failed save to the screen (the view model's errorTips).
 */
public final class SaveErrorConsumer<T> implements Consumer<Throwable> {
    public final RalnotixViewModel vm;

    public SaveErrorConsumer(RalnotixViewModel vm) {
        this.vm = vm;
    }

    @Override
    public void accept(Throwable error) {
        vm.getErrorTips().postValue(String.valueOf(error.getMessage()));
    }
}
