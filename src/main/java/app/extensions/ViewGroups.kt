package app.extensions

import android.view.View
import android.view.ViewGroup

/** The first child of this group, when it is a [T]. */
inline fun <reified T : View> ViewGroup.firstChild(): T? = getChildAt(0) as? T
