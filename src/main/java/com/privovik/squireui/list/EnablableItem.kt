package com.privovik.squireui.list

/** A list row that can be shown disabled. */
interface EnablableItem {
    val isEnabled: Boolean
}
