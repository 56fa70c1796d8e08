/*
 * View model that adds no fields or methods of its own to BaseViewModel.
 */
package app.wallpaper.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.viewmodel.BaseViewModel;

public final class ItemListHolder extends BaseViewModel {
    public ItemListHolder() {
        // 创建的 LiveData 没有被保存
        new MutableLiveData<>();
    }
}
