/*
 * Supplies a new, empty, mutable ArrayList of fragments as a no-argument function, used as the
 * lazy initializer for the fragment list.
 */
package com.mc.cpyr.module_wallpaper.view.fragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WallpaperListInitializer extends Lambda<List<Fragment>> implements Function0<List<Fragment>> {
    public static final WallpaperListInitializer INSTANCE = new WallpaperListInitializer();

    public WallpaperListInitializer() {
        // An arity of 0 matches Function0.
        super(0);
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final List<Fragment> invoke() {
        return new ArrayList<>();
    }
}
