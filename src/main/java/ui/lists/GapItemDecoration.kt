/*
 * Adds a decoration to the fragment's RecyclerView that puts a fixed gap above every row except
 * the first.
 */
package ui.lists

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** Puts a 16dp gap between the rows of the fragment's list. */
fun attachGapItemDecoration(fragment: Fragment, recyclerView: RecyclerView) {
    // The 16dp are scaled by the display density and truncated, so a density of 2.75 gives a
    // 44-pixel gap.
    val gap = (16 * fragment.resources.displayMetrics.density).toInt()
    recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Position 0, and NO_POSITION (-1), get no top offset, so the gap falls only between
            // rows.
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = gap
        }
    })
}
