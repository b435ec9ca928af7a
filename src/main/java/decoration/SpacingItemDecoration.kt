package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a vertical list: itemSpace above each item after the first, sectionSpace instead where
 * the view type changes (a new section starts), and with showDividers a one-pixel line in the
 * middle of each gap between items of the same section.
 */
class SpacingItemDecoration(
    context: Context,
    private val showDividers: Boolean = false,
    private val itemSpace: Int = 0,
    private val sectionSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint().apply {
        color = context.resources.getColor(android.R.color.darker_gray, context.theme)
        strokeWidth = 1f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) return
        outRect.top = if (startsSection(parent, position)) sectionSpace else itemSpace
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!showDividers) return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position <= 0 || startsSection(parent, position)) continue
            val y = child.top - itemSpace / 2f
            canvas.drawLine(child.left.toFloat(), y, child.right.toFloat(), y, dividerPaint)
        }
    }

    private fun startsSection(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter ?: return false
        return position < adapter.itemCount && adapter.getItemViewType(position) != adapter.getItemViewType(position - 1)
    }
}
