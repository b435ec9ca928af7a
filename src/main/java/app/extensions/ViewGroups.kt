package app.extensions

import android.view.View
import android.view.ViewGroup

/** The first child of this group. */
fun ViewGroup.firstChild(): View = getChildAt(0)
