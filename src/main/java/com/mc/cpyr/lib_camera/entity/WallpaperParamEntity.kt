package com.mc.cpyr.lib_camera.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A wallpaper card: a hot wallpaper (from the hot list, ranked by imgSort) or a category card
 * (from the wallpaper list, sized for the two-column grid). Passed to the detail pages as
 * wp_image_show_list, so it is Parcelable.
 */
class WallpaperParamEntity(
    @JvmField var wallpaperType: String? = null,
    @JvmField var imgSort: String? = null,
    @JvmField var url: String? = null,
    @JvmField var preUrl: String? = null,
    @JvmField var fileType: String? = null,
    @JvmField var name: String? = null,
    @JvmField var isSelect: String? = null,
    @JvmField var isDelete: String? = null,
    @JvmField var topTxt: String? = null,
    @JvmField var centerTxt: String? = null,
    @JvmField var isEmpty: Boolean = false,
    @JvmField var id: String? = null,
    @JvmField var coverUrl: String? = preUrl,
    @JvmField var previewUrl: String? = preUrl,
    @JvmField var videoUrl: String? = url,
    @JvmField var imageUrl: String? = preUrl,
    @JvmField var userCount: String? = null,
    @JvmField var category: String? = null,
    @JvmField var width: Int = 0,
    @JvmField var height: Int = 0,
    @JvmField var from: String? = wallpaperType,
    @JvmField var topRank: String? = imgSort,
    @JvmField var isApp: Boolean = false,
    @JvmField var likeCount: String? = null
) : Parcelable {

    /** The title shown on a card. */
    @JvmField
    var imageText: String? = name

    /** A downloaded copy of the picture, shown instead of imageUrl when set (wallpaper card list). */
    @JvmField
    var localUrl: String = ""

    /** A category card: usageText is shown as the card's user count. */
    constructor(
        id: String?, name: String?, coverUrl: String?, previewUrl: String?, videoUrl: String?,
        imageUrl: String?, usageText: String?, category: String?, width: Int, height: Int, isEmpty: Boolean
    ) : this(
        name = name, isEmpty = isEmpty, id = id, coverUrl = coverUrl, previewUrl = previewUrl,
        videoUrl = videoUrl, imageUrl = imageUrl, userCount = usageText, category = category,
        width = width, height = height, from = category
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(wallpaperType, imgSort, url, preUrl, fileType, name, isSelect, isDelete, topTxt, centerTxt, id,
            coverUrl, previewUrl, videoUrl, imageUrl, userCount, category, from, topRank, likeCount, imageText)
            .forEach { dest.writeString(it) }
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(if (isEmpty) 1 else 0)
        dest.writeInt(if (isApp) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WallpaperParamEntity> {
            override fun createFromParcel(source: Parcel): WallpaperParamEntity {
                val s = List(21) { source.readString() }
                return WallpaperParamEntity(
                    s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], false, s[10], s[11], s[12],
                    s[13], s[14], s[15], s[16], source.readInt(), source.readInt(), s[17], s[18],
                    likeCount = s[19]
                ).also {
                    it.imageText = s[20]
                    it.isEmpty = source.readInt() == 1
                    it.isApp = source.readInt() == 1
                }
            }

            override fun newArray(size: Int): Array<WallpaperParamEntity?> = arrayOfNulls(size)
        }
    }
}
