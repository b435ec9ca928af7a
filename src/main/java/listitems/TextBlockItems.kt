/*
 * Builds the parts of a list delegate for TextBlockListItem rows. The binding is a TextView made
 * in code, with 16 dp side padding. The other parts are a type check, an initializer that sets the
 * resolved title and an optional click handler, and the parent's layout inflater.
 */
package listitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.delegates.TextBlockListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import recycler.adapter.AdapterItem

/** A block of text in a list. */
class TextBlockBinding(val text: TextView) : ViewBinding {
    override fun getRoot(): View = text
}

object TextBlockViewBinding : (LayoutInflater, ViewGroup) -> TextBlockBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TextBlockBinding {
        // Converts 16 dp to pixels, for example 32 px at density 2.0. Only the left and right
        // sides get this padding.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        return TextBlockBinding(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, 0, padding, 0)
        })
    }
}

class TextBlockItemCheck : (AdapterItem, List<AdapterItem>, Int) -> Boolean {
    override fun invoke(item: AdapterItem, items: List<AdapterItem>, position: Int): Boolean = item is TextBlockListItem
}

/** Shows the block's text; a click, when given, gets the block's id. */
class TextBlockInitializer(private val onClick: ((String) -> Unit)?) :
    (AdapterDelegateViewBindingViewHolder<TextBlockListItem, TextBlockBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<TextBlockListItem, TextBlockBinding>) {
        // The click listener is set once per holder, outside bind. It reads holder.item when
        // clicked, so a recycled holder reports the id of the row it shows now.
        onClick?.let { click -> holder.binding.text.setOnClickListener { click(holder.item.id) } }
        holder.bind {
            holder.binding.text.text = holder.item.title.resolve(holder.context)
        }
    }
}

object TextBlockLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
