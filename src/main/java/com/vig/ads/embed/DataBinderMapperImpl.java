package com.vig.ads.embed;

/**
 * The data-binding mapper of this module, which holds no bound layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
