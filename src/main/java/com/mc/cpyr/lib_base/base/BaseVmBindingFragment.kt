package com.mc.cpyr.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * A screen drawn from a data-binding layout with its view model: once the view is created, its
 * data is read (initData), then its views are set up (initViews).
 */
abstract class BaseVmBindingFragment<VM : ViewModel, VB : ViewDataBinding> : Fragment() {
    private var _binding: VB? = null

    val binding: VB get() = _binding!!

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun getViewModel(): VM

    abstract fun initData()

    abstract fun initViews()

    abstract fun onLifecycleNoop()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container).also { it.lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()
        initData()
        initViews()
        onLifecycleNoop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
