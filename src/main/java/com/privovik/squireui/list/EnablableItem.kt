package com.privovik.squireui.list

import listitem.SwipeableItem

/** A list row that can be shown disabled; an enabled one can be swiped away. */
interface EnablableItem : SwipeableItem {
    val isEnabled: Boolean

    override val isSwipeEnabled: Boolean get() = isEnabled
}
