package app.camera.core.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.background.change.vm.main.ChangeBgTemplates
import app.base.viewmodel.BaseViewModel
import app.camera.core.base.ui.ErrorState
import app.camera.core.base.ui.LoadingState
import app.camera.core.base.ui.SuccessState
import app.fenriza.common.model.TabContent

/**
 * The magic-camera home's data: the template tabs under the effects (their titles, and each tab's
 * content) and the loading state.
 */
class CameraViewModel : BaseViewModel() {
    val adLoadedData = MutableLiveData<Boolean>()
    val tabLayoutIndex = MutableLiveData<Int>()
    val state = MutableLiveData<Any>()
    val tabTitles = MutableLiveData<List<String>>()
    private val tabContents = HashMap<String, MutableLiveData<TabContent>>()

    /** The content of the tab with this title. */
    fun tabContent(title: String): LiveData<TabContent> = tabContents.getOrPut(title) { MutableLiveData() }

    fun loadData() {
        state.value = LoadingState
        launch(onError = { state.value = ErrorState(it.toString()) }) {
            val pages = ChangeBgTemplates.load()
            pages.forEach { (title, cards) -> (tabContent(title) as MutableLiveData).value = TabContent(cards) }
            tabTitles.value = pages.keys.toList()
            state.value = SuccessState
        }
    }
}
