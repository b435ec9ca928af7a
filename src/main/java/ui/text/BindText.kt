package ui.text

import android.widget.TextView

/** Sets the text only when it differs, so the cursor and layout stay put on a repeated bind. */
fun TextView.bindText(value: CharSequence?) {
    if (text?.toString() != value?.toString()) text = value
}
