package textbinding

import android.widget.TextView
import com.privovik.resources.Text

/**
 * Shows a [Text] in a view, resolved against the view's context.
 */
object TextBinder {
    @JvmStatic
    fun bind(view: TextView, text: Text) {
        view.text = text.resolve(view.context)
    }
}
