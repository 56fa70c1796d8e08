package com.tz.gg.pipe.h5;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The H5 mini-game page, an ARouter provider at /h5/play.
 */
public interface H5Play extends IProvider {
    void launch(Context context);
}
