package com.app.base.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * A row binder of the scenes' lists: its holders bind their data-binding rows and report taps of
 * their item to the click listener.
 */
abstract class SceneItemAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {
    @JvmField
    var clickListener: SceneItemClickListener<T>? = null

    /** This binder, whose items the holders look their positions up in. */
    val binder: SceneItemAdapter<T>
        get() = this

    fun getItems(): List<Any> = adapterItems

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as SceneItemAdapter<T>.SceneItemHolder).bind(item)
    }

    interface SceneItemClickListener<T> {
        fun onItemClick(view: View, position: Int, t: T)
    }

    abstract inner class SceneItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

        abstract fun bind(t: T)
    }
}
