/*
 * Lists landing guide entries, each with an image, title, description and button taken from a
 * CleanItem imported as AbstractScenes and its info. LandingGuideHolder wires both click paths
 * once in init, while bind only refreshes the views, so taps follow whatever item the recycled
 * holder shows.
 */
package scenes.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.zrandroidlc.yeuctssonar.jb.R
import com.app.base.ui.adapter.SceneItemAdapter
import com.app.core.clicks
import com.app.sceneslib.databinding.LandingGuideBinding
import com.scenes.ui.model.item.CleanItem as AbstractScenes

class LandingGuideAdapter : SceneItemAdapter<AbstractScenes>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_landing_guide, parent, false)
        return LandingGuideHolder(view)
    }


    inner class LandingGuideHolder(itemView: View) : SceneItemHolder(itemView) {


        init {
            itemView.clicks { v->
                clickListener?.onItemClick(v, layoutPosition, binder.getItems()[layoutPosition] as AbstractScenes)
            }
            (mBinding as LandingGuideBinding).itemBtn.clicks {  v->
                clickListener?.onItemClick(v, layoutPosition, binder.getItems()[layoutPosition] as AbstractScenes)
            }
        }


        override fun bind(t: AbstractScenes) {
            (mBinding as LandingGuideBinding).itemIv.setImageResource(t.imageRes)
            (mBinding as LandingGuideBinding).itemBtn.text = t.info.buttonText
            (mBinding as LandingGuideBinding).itemNameTv.text = t.info.title
            (mBinding as LandingGuideBinding).itemDescTv.text = t.info.description
        }
    }
}
