/*
 * Adds spacing between RecyclerView items in a LinearLayoutManager list. Items after the first get
 * leading space, and items before the last get trailing space; the outer edges get space only when
 * includeFirst or includeLast is set. Vertical lists use top and bottom; horizontal lists use left
 * and right.
 */
package app.pickers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration @JvmOverloads constructor(private val spacing: Int,
private val includeFirst: Boolean = false,
private val includeLast: Boolean = false): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A spacing of zero or less leaves the offsets as the base class set them.
        if (spacing <= 0) return
        // The first item only gets leading space when includeFirst is set
        if (includeFirst && parent.getChildLayoutPosition(view) < 1 || parent.getChildLayoutPosition(view) >= 1) {
            if (parent.layoutManager is LinearLayoutManager) {
                val linearLayoutManager = parent.layoutManager as LinearLayoutManager
                if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
                    outRect.top = spacing
                } else {
                    outRect.left = spacing
                }
            } else {
                // The manager is checked only when spacing is applied, so other managers fail on
                // the first item that needs an offset.
                throw IllegalStateException("SpaceItemDecoration can only be used with a LinearLayoutManager.")
            }
        }

        // With no adapter, itemCount is 0, so no item gets trailing space.
        val itemCount = parent.adapter?.itemCount ?: 0
        // The last item only gets trailing space when includeLast is set
        if (includeLast && parent.getChildAdapterPosition(view) == itemCount - 1 ||
            parent.getChildLayoutPosition(view) < itemCount - 1
        ) {
            if (parent.layoutManager is LinearLayoutManager) {
                val linearLayoutManager = parent.layoutManager as LinearLayoutManager
                if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
                    outRect.bottom = spacing
                } else {
                    outRect.right = spacing
                }
            } else {
                throw IllegalStateException("SpaceItemDecoration can only be used with a LinearLayoutManager.")
            }
        }
    }

    companion object

}
