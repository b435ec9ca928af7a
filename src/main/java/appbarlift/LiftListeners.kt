package appbarlift

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/** Lifts the app bar while the list is scrolled away from its top, on each layout of the list. */
class LiftOnLayoutChangeListener(
    private val appBarLayout: AppBarLayout,
    private val list: RecyclerView,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        appBarLayout.setLifted(list.canScrollVertically(-1))
    }
}

/** Lifts the app bar while the list is scrolled away from its top, as the list scrolls. */
class LiftOnScrollListener(
    private val appBarLayout: AppBarLayout,
    private val list: RecyclerView,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        appBarLayout.setLifted(list.canScrollVertically(-1))
    }
}
