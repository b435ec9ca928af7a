package views

import android.widget.TextView

/** Sets a view's text. */
object TextSetter {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}

/** Shows the string in the view. */
fun TextView.bindString(text: String) = TextSetter.setText(this, text)
