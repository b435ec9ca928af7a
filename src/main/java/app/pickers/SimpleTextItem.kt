/*
 * Holds one picker row's text and whether it is selected, unselected by default.
 */
package app.pickers

import com.privovik.resources.Text

data class SimpleTextItem(val text: Text, val selected: Boolean=false) {
}
