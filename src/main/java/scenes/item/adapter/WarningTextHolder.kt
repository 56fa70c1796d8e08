/*
 * Binds each String item of a multitype list to a TextView inflated from scenes_item_text, with
 * the item as its text.
 */
package scenes.item.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zrandroidlc.yeuctssonar.jb.R
import com.drakeet.multitype.ItemViewBinder

/**
 * A warning line of a guide card.
 */
class WarningTextHolder : ItemViewBinder<String, WarningTextHolder.Holder>() {

    /**
     * The layout's root must be a TextView or the cast fails; the view is not attached to parent
     * here.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.scenes_item_text, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, item: String) {
        holder.text.text = item
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
