package lists

import androidx.recyclerview.widget.RecyclerView

/** Settings shared by sheet lists: content changes are not animated and the sheet scrolls, not the list. */
fun setupCommons(list: RecyclerView) {
    list.itemAnimator = null
    list.isNestedScrollingEnabled = false
}
