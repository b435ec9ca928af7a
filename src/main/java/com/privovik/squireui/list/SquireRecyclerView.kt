/*
 * A RecyclerView that owns its linear layout manager, decoration and delegate-based adapter.
 * Callers plug in item types through addDelegates and push data through submitItems. After each
 * committed list and each scrollToPosition, refreshScrollMode runs once the view is laid out,
 * passing the list's scroll axis to h_2.i.
 */
package com.privovik.squireui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.h_2
import decoration.ListItemDecoration
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as ListDelegate
import recycler.adapter.AdapterItem
import listing.SquireListAdapter

class SquireRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Acts only for a LinearLayoutManager and only while scrolling is idle. It picks the
         * horizontal or vertical axis from the manager's orientation.
         */
        private fun refreshScrollMode(recyclerView: SquireRecyclerView) {
            val lm = recyclerView.layoutManager
            if(lm != null && lm is LinearLayoutManager ) {
                if(recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    val nestedScrollAxis =
                        if(lm.orientation == RecyclerView.HORIZONTAL)
                            ViewCompat.SCROLL_AXIS_HORIZONTAL
                        else
                            ViewCompat.SCROLL_AXIS_VERTICAL
                    h_2.i(nestedScrollAxis, recyclerView)
                }
            }
        }
    }

    /**
     * Null means no per-type pool limit. The limit is read when addDelegates runs, so
     * setMaxRecycledViews must be called first to affect those delegates.
     */
    private var maxRecycledViews: Int? = null

    init {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(
            ListItemDecoration(
                context
            )
        )
        // This goes through super because this class's setAdapter always throws.
        super.setAdapter(SquireListAdapter())
    }

    fun addDelegates(vararg delegates: ListDelegate<List<AdapterItem>>) {
        val _adapter = adapter
        delegates.forEach { _adapter.delegateManager.addDelegate(it) }
        val maxRecycledViews = maxRecycledViews
        if (maxRecycledViews != null) {
            // Each delegate's registered view type is used in the pool
            delegates.forEach { delegate ->
                recycledViewPool.setMaxRecycledViews(_adapter.delegateManager.getViewType(delegate), maxRecycledViews)
            }
        }
    }

    fun submitItems(items: List<AdapterItem>, callback: (() -> Unit)? = null) {
        val _adapter = adapter
        // The lambda runs after the differ commits the list, not when submitList returns.
        _adapter.differ.submitList(items) {
            // (Moved here from app.alerts.DeferredTask, where it was kind 2.) A detached view neither refreshes nor
            // runs the callback.
            if (isAttachedToWindow) {
                // If layout is finished and none is pending, the refresh runs now. Otherwise a
                // one-shot listener, which removes itself, runs it after the next layout.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    refreshScrollMode(this)
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            refreshScrollMode(this@SquireRecyclerView)
                        }
                    })
                }
                // The callback runs right after the list is committed, which can be before a
                // deferred refresh.
                callback?.invoke()
            }
        }
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        // The scroll takes effect on the next layout, so the refresh waits for it unless the view
        // is already laid out and no layout is pending.
        if(ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            refreshScrollMode(this)
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    refreshScrollMode(this@SquireRecyclerView)
                }
            })
        }
    }

    override fun getAdapter(): SquireListAdapter {
        // The cast holds because the only adapter ever set is the one installed in init.
        return super.getAdapter() as SquireListAdapter
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Any outside adapter, including null, is rejected so the delegate manager and differ stay
        // the ones this class uses.
        throw IllegalArgumentException("SquireRecyclerView manages adapter itself")
    }

    fun setMaxRecycledViews(count: Int) {
        maxRecycledViews = count
    }
}
