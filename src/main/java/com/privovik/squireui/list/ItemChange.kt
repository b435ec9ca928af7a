package com.privovik.squireui.list

/** What changed in a list row, handed to its binder as the payload of a partial update. */
interface ItemChange
