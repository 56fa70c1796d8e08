package app.camera.core.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.viewmodel.BaseViewModel

/**
 * Base of the magic-camera home: its view is the created binding, laid out by initLayout; the
 * view model's errors go to onError.
 */
abstract class BaseMagicFragment : Fragment() {
    lateinit var binding: ViewDataBinding
        private set

    abstract fun getViewModel(): BaseViewModel

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initLayout()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        initLayout()
        getViewModel().errorTips.observe(viewLifecycleOwner) { onError(it) }
        return binding.root
    }

    open fun onAdLoaded() {}

    open fun onAdClosed() {}

    open fun onError(errMsg: String) {}
}
