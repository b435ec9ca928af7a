package com.privovik.squire.android.main

import app.errors3.SwipeDismissTouchListener

internal typealias DragToDismissTouchListener = SwipeDismissTouchListener

/** Hides the banner at once, dropping its pending animations. */
internal fun SwipeDismissTouchListener.dismiss() = fadeOut()
