/*
 * Base for fragments built on a data-binding layout. createBinding inflates the layout in
 * onCreateView, with the view lifecycle as its owner. onViewCreated reads the view model and then
 * calls initViews, and onLazyLoad runs once, on the first onResume.
 */
package com.mc.cpyr.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * A screen drawn from a data-binding layout with its view model: views are set up when created,
 * onLazyLoad runs on the first resume.
 */
abstract class BaseFragment<VM : ViewModel, VB : ViewDataBinding> : Fragment() {
    private var _binding: VB? = null
    private var loaded = false

    val binding: VB get() = _binding!!

    abstract val viewModelByFragment: VM

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun onLazyLoad()

    abstract fun initViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding(inflater, container).also { it.lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is read and dropped, so whatever the getter does happens before initViews.
        viewModelByFragment
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // loaded belongs to the fragment, not its view, so later resumes do not run onLazyLoad
        // again.
        if (!loaded) {
            loaded = true
            onLazyLoad()
        }
    }
}
