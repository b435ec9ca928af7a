package app.pickers

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical spacing of [spaceDp] between items; the positions in [noSpaceAfter] get none below them,
 * the first and last item get outer space when [includeFirst] / [includeLast], and [includeBottom]
 * keeps space under the last item clear of the bottom edge.
 */
class SpacingDecoration(
    context: Context,
    private val noSpaceAfter: Set<Int>,
    spaceDp: Int,
    private val includeFirst: Boolean,
    private val includeLast: Boolean,
    private val includeBottom: Boolean
) : RecyclerView.ItemDecoration() {
    private val space = (spaceDp * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position == 0 && includeFirst) outRect.top = space
        if (position < last && position !in noSpaceAfter) outRect.bottom = space
        if (position == last && (includeLast || includeBottom)) outRect.bottom = space
    }
}
