/*
 * Copies each list the observer receives into the model's state resultList LiveData, replacing its
 * previous value.
 */
package app.fenriza.ui.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ResultListObserver<T> implements Observer<Object> {
    public final FenriZaSwapGenderModel model;

    @Override
    public void onChanged(Object o) {
        // An unchecked cast: a non-List value throws ClassCastException, while null passes
        // through.
        List list = (List) o;
        MutableLiveData<Object> resultList = this.model.state.resultList;
        Intrinsics.checkNotNull(resultList);
        // LiveData.setValue must run on the main thread, so the source must deliver on it.
        resultList.setValue(list);
    }

    public ResultListObserver(FenriZaSwapGenderModel fenriZaSwapGenderModel) {
        this.model = fenriZaSwapGenderModel;
    }
}
