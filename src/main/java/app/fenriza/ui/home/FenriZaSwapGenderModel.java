package app.fenriza.ui.home;

import androidx.lifecycle.MutableLiveData;

/**
 * The gender-swap model: its state holds the result list.
 */
public final class FenriZaSwapGenderModel {
    public final State state = new State();

    public static final class State {
        public final MutableLiveData<Object> resultList = new MutableLiveData<>();
    }
}
