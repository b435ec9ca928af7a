package com.privovik.squireui.list

/** What changed in a list row, handed to its binder as the payload of a partial update: the row before and after. */
interface ItemChange {
    val oldItem: Any?
    val newItem: Any?
}
