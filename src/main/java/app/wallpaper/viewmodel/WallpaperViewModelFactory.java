/*
 * Zero-argument Kotlin function singleton that returns a new WallpaperRepository on each invoke.
 * It serves as the initializer for the view model's lazy repository.
 */
package app.wallpaper.viewmodel;

import app.common.model.repository.WallpaperRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WallpaperViewModelFactory extends Lambda<WallpaperRepository> implements Function0<WallpaperRepository> {
    public static final WallpaperViewModelFactory INSTANCE = new WallpaperViewModelFactory();

    @Override
    public WallpaperRepository invoke() {
        return new WallpaperRepository();
    }

    public WallpaperViewModelFactory() {
        super(0);
    }
}
