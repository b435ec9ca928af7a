/*
 * Wraps a RecyclerView in a FrameLayout and swaps it for an optional empty view whenever the list
 * has no items. Setting an adapter registers a shared data observer on it, and each insert, remove
 * or full change it reports reruns updateEmptyState, which toggles the two children's visibility.
 * Nothing toggles until both an empty view and an adapter are present, in either order.
 */
package com.privovik.squireui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

public class EmptyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Assigning this directly neither adds the view as a child nor refreshes visibility;
     * setEmptyViewLayout does both.
     */
    public var emptyView: View? = null

    public val recyclerView: RecyclerView

    init {
        // The inner list receives the same attributes and default style as this frame, so XML
        // attributes written on this widget reach the list.
        val view = RecyclerView(context, attrs, defStyle)
        addView(view)
        recyclerView = view
    }

    public fun getAdapter(): RecyclerView.Adapter<*>? = recyclerView.adapter

    @JvmName("setAdapter")
    public fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        val preAdapter = recyclerView.adapter
        // Detaching from the old adapter first keeps its later changes from toggling visibility
        // for a list that no longer shows it.
        preAdapter?.unregisterAdapterDataObserver(adapterDataObserver)

        recyclerView.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(adapterDataObserver)

        updateEmptyState()
    }

    @JvmName("setEmptyViewLayout")
    fun setEmptyViewLayout(@LayoutRes layout: Int) {
        // Passing this frame as parent with attachToRoot false lets the layout's own params be
        // read, and the view is then added explicitly, after the list in child order.
        val emptyView = LayoutInflater.from(context).inflate(layout, this, false)
        this.emptyView = emptyView
        addView(emptyView)
        updateEmptyState()
    }

    private val adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            updateEmptyState()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateEmptyState()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateEmptyState()
        }
    }

    // Shows the empty view instead of the list while the adapter has no items
    private fun updateEmptyState() {
        val emptyView = emptyView ?: return
        val adapter = recyclerView.adapter ?: return

        // Example: itemCount 0 shows the empty view and hides the list; after three inserts the
        // observer reruns this and the list shows again.
        val empty = adapter.itemCount == 0
        emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    public fun setHasFixedSize(hasFixedSize: Boolean) {
        recyclerView.setHasFixedSize(hasFixedSize)
    }

    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager
        set(value) {
            recyclerView.layoutManager = value
        }

    var itemAnimator: RecyclerView.ItemAnimator?
        get() = recyclerView.itemAnimator
        set(value) {
            recyclerView.itemAnimator = value
        }

}
