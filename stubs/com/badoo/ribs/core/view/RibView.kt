// Stand-in for Badoo RIBs' com.badoo.ribs.core.view.RibView and ViewFactory, written from the app's callers.
package com.badoo.ribs.core.view

import android.view.ViewGroup
import com.badoo.ribs.core.Node

interface RibView {
    val androidView: ViewGroup

    /** The container a child node's view is added to. */
    fun getParentViewForChild(child: Node<*>): ViewGroup = androidView
}

/** Makes, from its dependency, the function that inflates the view into a parent. */
interface ViewFactory<D, T> : (D) -> ((ViewGroup) -> T)
