package sheet

import android.view.View

/**
 * Finds the sheet's content view for the behavior each time it is asked.
 */
fun interface ContentViewCallback {
    fun contentView(): View?

    /** Called once the sheet leaves the window; the lookup holds nothing, so nothing is freed. */
    fun release() {
    }
}
