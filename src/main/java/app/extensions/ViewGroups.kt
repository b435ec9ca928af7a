package app.extensions

import android.view.View
import android.view.ViewGroup

/** The first child of this group. */
val ViewGroup.firstChild: View get() = getChildAt(0)
