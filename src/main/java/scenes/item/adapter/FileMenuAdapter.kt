/*
 * Shows file menu entries in a list, where each row is inflated from scenes_item_file_menu and
 * filled in bind with the FileMenuItem's description, title and icon. A tap on the row reports the
 * view, position and item to clickListener.
 */
package scenes.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.zrandroidlc.yeuctssonar.jb.R
import com.app.base.ui.adapter.SceneItemAdapter
import com.app.core.clicks
import com.app.sceneslib.databinding.FileMenuBinding
import app.scenes.files.bean.FileMenuItem

class FileMenuAdapter : SceneItemAdapter<FileMenuItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_file_menu, parent, false)
        return FileMenuHolder(view)
    }


    inner class FileMenuHolder(itemView: View) : SceneItemHolder(itemView) {

        init {
            // The item is read from binder by layoutPosition at tap time rather than kept from
            // bind, so a recycled holder reports the item it currently shows.
            itemView.clicks { v->
                clickListener?.onItemClick(v, layoutPosition, binder.getItems()[layoutPosition] as FileMenuItem)
            }
        }


        override fun bind(t: FileMenuItem) {
            (mBinding as FileMenuBinding).itemDescIv.text = t.description
            (mBinding as FileMenuBinding).itemTitleIv.text = t.title
            (mBinding as FileMenuBinding).itemIconIv.setImageResource(t.iconRes)
        }
    }
}
