package adapter

import recycler.adapter.AdapterItem

/** A list row that tells the adapter's differ itself whether another row is the same and unchanged. */
interface DiffableItem : AdapterItem {
    fun areItemsTheSame(other: DiffableItem): Boolean

    fun areContentsTheSame(other: DiffableItem): Boolean

    override fun isSameItem(other: AdapterItem): Boolean = other is DiffableItem && areItemsTheSame(other)

    override fun isContentEqual(other: AdapterItem): Boolean = other is DiffableItem && areContentsTheSame(other)
}
