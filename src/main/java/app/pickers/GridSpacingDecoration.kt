/*
 * Spreads spacing so every column ends up the same width. The gap between two neighbours is one
 * cell's right inset plus the next cell's left inset.
 */
package app.pickers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** [spacing] pixels between the cells of a grid, across and down; none around its edges. */
class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val columns = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % columns
        // For example, with spacing 12 and 3 columns, the left insets are 0, 4 and 8 and the right
        // insets are 8, 4 and 0. Every gap is then 12 and every cell loses 8.
        outRect.left = spacing * column / columns
        outRect.right = spacing - spacing * (column + 1) / columns
        // Only cells after the first row get space above them, which assumes each item spans one
        // column.
        if (position >= columns) outRect.top = spacing
    }
}
