package app.fenriza.ui.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import oOO0o0oo.o0oo0Oo.oO000_2;
import oOO0o0oo.ooOO0o.O00Oo0O.o0ooooo_2;

public final class ResultListObserver<T> implements oO000_2 {
    public final AdReporter model;

    @Override
    public void o0OoOoO0(Object o) {
        // Throws ClassCastException unless the emitted value is a List.
        List list = (List) o;
        o0ooooo_2<Object> resultList = this.model.state.resultList;
        // A null resultList fails here instead of the update being dropped.
        Intrinsics.checkNotNull(resultList);
        resultList.O00Oo0O(list);
    }

    public ResultListObserver(AdReporter fenriZaSwapGenderModel) {
        this.model = fenriZaSwapGenderModel;
    }
}
