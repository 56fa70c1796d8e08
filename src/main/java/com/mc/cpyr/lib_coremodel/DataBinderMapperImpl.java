package com.mc.cpyr.lib_coremodel;

/**
 * The data-binding mapper of this module, which holds no bound layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
