package com.privovik.squire.screens.booking_flow_v3.choose_location.search

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as ListDelegate
import com.privovik.squireui.list.SquireRecyclerView
import recycler.adapter.AdapterItem

/** Adds the search rows' delegates to the suggestions list. */
fun SquireRecyclerView.addItemDelegates(vararg delegates: ListDelegate<List<AdapterItem>>) = addDelegates(*delegates)
