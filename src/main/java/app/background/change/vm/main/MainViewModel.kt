package app.background.change.vm.main

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.camera.result.model.ChangeBgCard

/**
 * The change-background screen's data: the template pages by tab title, and the titles.
 */
class MainViewModel : BaseViewModel() {
    @JvmField
    val pageData = MutableLiveData<Map<String, List<ChangeBgCard>>>()

    @JvmField
    val tabTitles = MutableLiveData<List<String>>()

    init {
        load()
    }

    /** Loads the pages unless they are already there; a failed load posts no page. */
    fun load() {
        if (!pageData.value.isNullOrEmpty()) return
        launch(onError = { pageData.value = emptyMap() }) {
            val pages = ChangeBgTemplates.load()
            pageData.value = pages
            tabTitles.value = pages.keys.toList()
        }
    }
}
