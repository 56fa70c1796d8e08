/*
 * Lists landing guide cards that show a title, a button and an optional nested list of warning
 * strings. Each LandingGuideCardHolder owns a lazily built MultiTypeAdapter for its warnings. bind
 * swaps in the current item's warnings or hides the nested list, and taps on the row or the button
 * both go to clickListener.
 */
package scenes.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zrandroidlc.yeuctssonar.jb.R
import com.app.base.ui.adapter.SceneItemAdapter
import com.app.core.clicks
import com.app.sceneslib.databinding.LandingGuideCardBinding
import com.scenes.ui.model.item.CleanItem as AbstractScenes
import com.drakeet.multitype.MultiTypeAdapter

class LandingGuideCardAdapter : SceneItemAdapter<AbstractScenes>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_landing_guide_card, parent, false)
        return LandingGuideCardHolder(view)
    }


    inner class LandingGuideCardHolder(itemView: View) : SceneItemHolder(itemView) {

        /**
         * There is one adapter per holder, created on the first bind that has warnings and reused
         * afterwards; it renders each String through WarningTextHolder.
         */
        val warningAdapter : MultiTypeAdapter by lazy {
            MultiTypeAdapter().apply {
                register(String::class, WarningTextHolder())
            }
        }

        init {
            (mBinding as LandingGuideCardBinding).itemWarningRecycler.layoutManager = LinearLayoutManager(itemView.context)
            itemView.clicks { v->
                clickListener?.onItemClick(v, layoutPosition, binder.getItems()[layoutPosition] as AbstractScenes)
            }
            (mBinding as LandingGuideCardBinding).itemBtn.clicks {  v->
                clickListener?.onItemClick(v, layoutPosition, binder.getItems()[layoutPosition] as AbstractScenes)
            }
        }


        override fun bind(t: AbstractScenes) {
            (mBinding as LandingGuideCardBinding).itemNameTv.text = t.info.title
            (mBinding as LandingGuideCardBinding).itemBtn.text = t.info.buttonText
            // takeIf turns an empty list into null, so null and empty warnings both reach run and
            // hide the list, while let ends in a Unit call that is never null. Hiding matters
            // because holders are recycled: a card bound with two warnings, then rebound with an
            // empty list, would otherwise still show the old two.
            t.warnings?.takeIf { it.isNotEmpty() }?.let {
                (mBinding as LandingGuideCardBinding).itemWarningRecycler.visibility = View.VISIBLE
                // Attaching only when unset avoids resetting the nested list on each rebind.
                if ((mBinding as LandingGuideCardBinding).itemWarningRecycler.adapter == null) {
                    (mBinding as LandingGuideCardBinding).itemWarningRecycler.adapter = warningAdapter
                }
                warningAdapter.items = it
                warningAdapter.notifyDataSetChanged()
            } ?: run {
                (mBinding as LandingGuideCardBinding).itemWarningRecycler.visibility = View.GONE
            }
        }
    }
}
