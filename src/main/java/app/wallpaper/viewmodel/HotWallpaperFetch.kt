/*
 * Fetches hot wallpapers and turns each item into a WallpaperParamEntity that is appended to the
 * shared wallpapers list. It then posts that list, repeated twenty times, to fragmentsLiveData.
 * The caller owns wallpapers, so entries from earlier calls stay in it and are repeated too.
 */
package app.wallpaper.viewmodel

import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity
import lib.popup.PopupConfig

class HotWallpaperFetch(
    private val viewModel: WallpaperViewModel,
    private val wallpapers: MutableList<WallpaperParamEntity>
) {
    /**
     * 调用接口获取数据
     */
    suspend operator fun invoke() {
        val hotApi = viewModel.coroutineScope.value
        val wallpaperResult = hotApi.fetchHotWallpapers()
        val wallpaperItems = wallpaperResult.list
        for (item in wallpaperItems) {
            // Every entry gets the fixed tag "hot_wallpaper", "1" for isSelect and isDelete, and
            // the PopupConfig texts read at the moment it is built.
            val remoteData = WallpaperParamEntity(
                "hot_wallpaper",
                imgSort = item.imgSort,
                url = item.url,
                preUrl = item.preUrl,
                fileType = item.fileType,
                name = item.name,
                isSelect = "1",
                isDelete = "1",
                topTxt = PopupConfig.topTxt(),
                centerTxt = PopupConfig.centerTxt(),
                isEmpty = false
            )
            wallpapers.add(remoteData)
        }
        val wallpaperList = ArrayList<WallpaperParamEntity>()
        // 将已获取的数据重复添加20次
        for (index in 1..20) {
            wallpaperList.addAll(wallpapers)
        }
        viewModel.fragmentsLiveData.postValue(wallpaperList)
    }

}
