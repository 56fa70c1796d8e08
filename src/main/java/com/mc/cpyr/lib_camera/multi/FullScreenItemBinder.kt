/*
 * MultiType binder for full-screen ad items in the wallpaper player list. Each item gets a holder
 * wrapping the inflated wallpaper_item_ad layout, and binding leaves that holder as it is.
 */
package com.mc.cpyr.lib_camera.multi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.result.adapter.FullScreenItemDelegate
import cn.zrandroidlc.yeuctssonar.jb.R
import com.drakeet.multitype.ItemViewBinder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperPlayFragment

/**
 * A full-screen ad page of the wallpaper player: an ad container filling the page.
 */
class FullScreenItemBinder(val fragment: WallpaperPlayFragment) :
    ItemViewBinder<FullScreenItemDelegate, FullScreenItemBinder.AdHolder>() {

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdHolder =
        AdHolder(inflater.inflate(R.layout.wallpaper_item_ad, parent, false))

    override fun onBindViewHolder(holder: AdHolder, item: FullScreenItemDelegate) {
    }

    class AdHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
