package com.mc.cpyr.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.viewmodel.BaseViewModel

/**
 * Base of the bound screens: the view is the inflated binding; once it is created the screen lays
 * it out (initLayout, then onDataChanged), and the view model's errors go to showErrorTips.
 */
abstract class BaseBindingFragment : Fragment() {
    lateinit var binding: ViewDataBinding
        private set

    abstract fun getViewModel(): BaseViewModel

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initLayout()

    abstract fun onDataChanged()

    open fun showErrorTips(errMsg: String) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initLayout()
        onDataChanged()
        getViewModel().errorTips.observe(viewLifecycleOwner) { showErrorTips(it) }
    }
}
