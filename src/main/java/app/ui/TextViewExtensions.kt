@file:JvmName("TextViewExtensions")

package app.ui

import android.widget.TextView
import com.privovik.resources.Text

/**
 * Shows the resolved text; null clears the view.
 */
fun TextView.setText(text: Text?) {
    this.text = text?.resolve(context)
}
