/*
 * Fetches wallpaper data once and posts the same result to both imageResultLiveData and
 * itemLiveData.
 */
package app.wallpaper.viewmodel

class WallpaperFetch(
    private val viewModel: WallpaperViewModel
) {
    /**
     * 调用接口获取数据
     */
    suspend operator fun invoke() {
        val initApi = viewModel.coroutineScope.value
        val data = initApi.fetchWallpapers()

        val saveWallpaper = viewModel.imageResultLiveData
        // postValue allows posting from a background coroutine, and both observers receive the
        // identical object.
        saveWallpaper.postValue(data)

        val item = viewModel.itemLiveData
        item.postValue(data)
    }

}
