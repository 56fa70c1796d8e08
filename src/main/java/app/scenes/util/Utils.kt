package app.scenes.util

import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.service.ActivityLifecycleTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The scenes' helpers: a toast on the activity in front, a coroutine of a view model.
 */
object Utils {

    @JvmStatic
    fun showToast(text: String) {
        Toast.makeText(ActivityLifecycleTracker().currentActivity() ?: return, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = viewModel.viewModelScope.launch(block = block)
}
