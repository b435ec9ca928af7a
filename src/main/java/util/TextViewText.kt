package util

import android.widget.TextView

/**
 * Sets the text only when it differs from the one shown, so an unchanged label is not laid out
 * again.
 */
fun TextView.setTextSafely(value: CharSequence?) {
    if (text?.toString() != value?.toString()) {
        text = value
    }
}
