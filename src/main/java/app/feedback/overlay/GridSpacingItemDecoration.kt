/*
 * Adds gaps to a two-column staggered grid: spacing in dp becomes pixels, is split between the two
 * columns and is added below each item.
 */
package app.feedback.overlay

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingItemDecoration(var spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast assumes a StaggeredGridLayoutManager; spanIndex is the column, not the adapter
        // position.
        val position = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        val spacingSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), Resources.getSystem().displayMetrics).toInt()

        // With spacing 8 at density 2 this gives 16 px, so each column gets 8 px at the centre and
        // none at the outer edges.
        if (position % 2 == 0) {
            outRect.left = 0
            outRect.right = spacingSize / 2
        } else {
            outRect.left = spacingSize / 2
            outRect.right = 0
        }

        outRect.bottom = spacingSize
    }

}
