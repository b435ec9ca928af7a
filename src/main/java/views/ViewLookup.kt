package views

import android.view.View
import app.compat.ViewBindingFinder

/** Finds a view by id among a root's descendants, as the hand-written bindings do. */
object ViewLookup {
    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = ViewBindingFinder.findChildViewById(id, rootView)
}
