// Stand-in for the Hood debug-panel library's action entry (a button row and its click), written from the app's callers.
package debugmenu

import android.view.View

/** What a button row does when tapped; the entry is the row's title and action. */
fun interface ClickAction {
    fun onClick(view: View, entry: Map.Entry<*, *>?)
}

/** A button row. */
class ActionEntry(val title: String, val action: ClickAction)
