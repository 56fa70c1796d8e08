package com.mc.cpyr.module_wallpaper.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model of the wallpaper detail pages, shared by the pages of one activity.
 */
public class WallpaperDetailViewModel extends ViewModel {
}
