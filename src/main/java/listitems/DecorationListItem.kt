/*
 * Defines a list row that draws only its decorations, plus the four parts a list delegate needs
 * for it. The binding is a bare full-width View, and the check claims DecorationListItem. The
 * initializer sets the view's height from the summed spec sizes and greys it when there is a
 * divider. The last part is a layout inflater from the parent's context. Together they match the
 * four arguments of ListItemDelegate.
 */
package listitems

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import dividers.DividerSpecs
import recycler.adapter.AdapterItem
import recycler.section.SectionItem
import spacing.EdgeSpecs
import spacing.SpacingSpecs

/** A row that only draws its decorations: spaces and a divider line. */
class DecorationListItem(val decorations: List<SectionItem>) : AdapterItem {
    /**
     * Two rows count as the same row only when their decoration lists are equal. A row whose
     * decorations change is therefore diffed as a removal plus an insertion.
     */
    override fun isSameItem(other: AdapterItem): Boolean = other is DecorationListItem && other.decorations == decorations

    override fun isContentEqual(other: AdapterItem): Boolean = isSameItem(other)
}

/** The decoration row's one view. */
class DecorationItemBinding(private val view: View) : ViewBinding {
    override fun getRoot(): View = view
}

object DecorationItemViewBinding : (LayoutInflater, ViewGroup) -> DecorationItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): DecorationItemBinding =
        DecorationItemBinding(View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
}

class DecorationItemCheck : (AdapterItem, List<AdapterItem>, Int) -> Boolean {
    override fun invoke(item: AdapterItem, items: List<AdapterItem>, position: Int): Boolean = item is DecorationListItem
}

/** Sizes the row from its spaces; a divider shows as a grey line of its own height. */
object DecorationItemInitializer : (AdapterDelegateViewBindingViewHolder<DecorationListItem, DecorationItemBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<DecorationListItem, DecorationItemBinding>) {
        holder.bind {
            val density = holder.context.resources.displayMetrics.density
            val decorations = holder.item.decorations
            // Specs of any other kind add nothing. For example, 8 dp of spacing plus a 1 dp
            // divider gives 9 dp.
            val dp = decorations.sumOf {
                when (it) {
                    is SpacingSpecs -> it.dp
                    is EdgeSpecs -> it.dp
                    is DividerSpecs -> it.dp
                    else -> 0
                }
            }
            val view = holder.binding.root
            // At density 2.0, those 9 dp become 18 px. toInt drops any fraction.
            view.layoutParams = view.layoutParams.apply { height = (dp * density).toInt() }
            view.setBackgroundColor(if (decorations.any { it is DividerSpecs }) Color.LTGRAY else Color.TRANSPARENT)
        }
    }
}

object DecorationItemLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
