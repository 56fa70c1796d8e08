package com.mc.cpyr.module_wallpaper.view.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Tells where the wallpapers come from; closes on a touch outside it.
 */
public final class WallpaperSourcePopup extends PopupWindow {

    public WallpaperSourcePopup(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.wallpaper_popup_source, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
    }
}
