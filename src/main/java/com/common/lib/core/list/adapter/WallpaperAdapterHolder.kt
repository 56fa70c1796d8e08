package com.common.lib.core.list.adapter

import com.drakeet.multitype.MultiTypeAdapter

/**
 * A multi-type list adapter whose whole list is replaced at once.
 */
class WallpaperAdapterHolder : MultiTypeAdapter() {

    fun setList(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }
}
