/*
 * Feeds a RecyclerView from a list of AdapterItems. The AsyncListDiffer holds the current rows and
 * notifies the adapter after each diff. The delegate manager picks each row's view type and
 * creates, binds and tracks its holders. Every callback reads differ.currentList, so rows
 * submitted to the differ are the only rows shown. A delegate must be added to delegateManager for
 * each kind of row that is submitted.
 */
package listing

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import recycler.adapter.AdapterItem

/**
 * SquireRecyclerView's adapter: its rows are AdapterItems diffed off the main thread, each drawn by the first delegate
 * that claims it.
 */
class SquireListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val delegateManager = AdapterDelegatesManager<List<AdapterItem>>()

    /**
     * isSameItem decides which old and new rows are the same row. isContentEqual then decides
     * whether a matched row has to be rebound.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = oldItem.isSameItem(newItem)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = oldItem.isContentEqual(newItem)
    })

    /** The rows shown now. */
    val items: List<AdapterItem> get() = differ.currentList

    /** The adapter as the holder of its rows, as the list input reads them. */
    val itemsHolder: SquireListAdapter get() = this

    /**
     * The count comes from the differ's list, so it matches the list the bind calls index into.
     */
    override fun getItemCount() = differ.currentList.size

    override fun getItemViewType(position: Int) = delegateManager.getItemViewType(differ.currentList, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegateManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegateManager.onBindViewHolder(differ.currentList, position, holder)

    /**
     * Passes payloads to the delegates for partial rebinds. Both bind overloads read the same
     * current list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        delegateManager.onBindViewHolder(differ.currentList, position, holder, payloads)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = delegateManager.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) = delegateManager.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = delegateManager.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = delegateManager.onViewDetachedFromWindow(holder)
}
