package app.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the app's view models: runs work in the view model's scope and hands the message of a
 * failed run to the screen (errorTips).
 */
open class BaseViewModel : ViewModel() {
    val errorTips = MutableLiveData<String>()

    fun launch(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(dispatcher) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError?.invoke(e)
            errorTips.postValue(e.message ?: e.toString())
        }
    }
}
