package extensions

import android.widget.TextView
import com.privovik.resources.Text

/** Shows the resolved text, or hides the view when there is none. */
fun TextView.setTextOrHide(value: Text?) = setTextOrHide(value?.resolve(context))
