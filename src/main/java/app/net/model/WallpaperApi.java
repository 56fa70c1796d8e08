package app.net.model;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The wallpaper server: the wallpapers of every category, and the hot wallpapers.
 */
public interface WallpaperApi {
    @GET("wallpaper/list")
    Single<BaseResult<WallpaperResult>> fetchWallpapers();

    @GET("wallpaper/hot")
    Single<BaseResult<HotWallResult>> fetchHotWallpapers();
}
