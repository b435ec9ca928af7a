package text

import android.widget.TextView
import com.privovik.resources.Text

/** Shows [text] in [view], or nothing without one. */
fun bindText(view: TextView, text: Text?) {
    view.text = text?.resolve(view.context)
}
