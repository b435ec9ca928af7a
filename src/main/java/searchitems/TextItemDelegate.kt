package searchitems

import app.binding3.FrameTextBinding
import app.search.locations.LocSearchItem
import app.search.locations.TextItemBinder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Sets up a text-only search row: a tap on it goes to [onItemClick], and each bind shows its text. */
class TextItemDelegate(private val onItemClick: (LocSearchItem) -> Unit) :
    (AdapterDelegateViewBindingViewHolder<LocSearchItem.TextLocSearchItem, FrameTextBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<LocSearchItem.TextLocSearchItem, FrameTextBinding>) {
        holder.binding.root.setOnClickListener { onItemClick(holder.item) }
        holder.bind(TextItemBinder(holder))
    }
}
