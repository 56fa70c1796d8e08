package app.common.model.repository

import app.net.model.ApiServiceHolder
import app.net.model.HotWallResult
import app.net.model.WallpaperApi
import app.net.model.WallpaperResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The wallpaper server's lists, fetched off the main thread.
 */
class WallpaperRepository {
    private val api: WallpaperApi by lazy {
        ApiServiceHolder.instanceLazy.value.retrofitLazy.value.create(WallpaperApi::class.java)
    }

    suspend fun fetchWallpapers(): WallpaperResult = withContext(Dispatchers.IO) {
        api.fetchWallpapers().blockingGet().data
    }

    suspend fun fetchHotWallpapers(): HotWallResult = withContext(Dispatchers.IO) {
        api.fetchHotWallpapers().blockingGet().data
    }
}
