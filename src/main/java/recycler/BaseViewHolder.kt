package recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import listing.ListItem

/**
 * A list row inflated from its layout into the parent, that shows one [ListItem] at a time.
 */
abstract class BaseViewHolder(context: Context, parent: ViewGroup, @LayoutRes layout: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {

    abstract fun bind(item: ListItem)
}
