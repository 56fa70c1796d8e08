/*
 * View model holding one observable list of items, which callers both set and observe through
 * itemsLiveData.
 */
package app.wallpaper.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.viewmodel.BaseViewModel;

public final class ImageListHolder extends BaseViewModel {
    public final MutableLiveData<List<Object>> itemsLiveData = new MutableLiveData<>();
}
