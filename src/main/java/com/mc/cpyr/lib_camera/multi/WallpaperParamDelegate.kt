package com.mc.cpyr.lib_camera.multi

import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.result.adapter.WallpaperAdapter
import app.camera.result.adapter.WallpaperPlayerViewHolder
import cn.zrandroidlc.yeuctssonar.jb.R
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity

/**
 * A wallpaper player page: the card's preview as the video's thumb; a tap on the page goes to the
 * listener with the page's position.
 */
class WallpaperParamDelegate(
    private val listener: WallpaperAdapter.OnItemClickListener,
    val items: List<Any>
) : ItemViewBinder<WallpaperParamEntity, WallpaperPlayerViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WallpaperPlayerViewHolder =
        WallpaperPlayerViewHolder(inflater.inflate(R.layout.wallpaper_item_player, parent, false))

    override fun onBindViewHolder(holder: WallpaperPlayerViewHolder, item: WallpaperParamEntity) {
        holder.currentPosition = holder.adapterPosition
        Glide.with(holder.videoThumb).load(item.previewUrl).into(holder.videoThumb)
        holder.playerView.setOnClickListener { listener.onItemClick(it, holder.currentPosition) }
    }
}
