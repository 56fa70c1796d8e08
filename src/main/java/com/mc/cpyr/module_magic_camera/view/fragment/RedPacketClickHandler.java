package com.mc.cpyr.module_magic_camera.view.fragment;

import android.view.View;

import com.tz.gg.pipe.h5.H5Play;

import lib.core.router.Router;

/**
 * The red-packet button of the magic-camera home's top bar: opens the H5 game page.
 */
public final class RedPacketClickHandler implements View.OnClickListener {
    public final FenriZaFragment fragment;

    public RedPacketClickHandler(FenriZaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        H5Play play = (H5Play) Router.find("/h5/play");
        if (play != null) {
            play.launch(fragment.requireContext());
        }
    }
}
