package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Scrolling [recyclerView] settles on an item; the helper lets go of the list with the fragment's view. */
fun attachSnapHelper(fragment: Fragment, recyclerView: RecyclerView) {
    val helper = LinearSnapHelper()
    helper.attachToRecyclerView(recyclerView)
    fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            helper.attachToRecyclerView(null)
        }
    })
}
