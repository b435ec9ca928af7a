package app.compat

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Text spans the screens build their labels with. */
object SpanUtils {
    /** [text] in [color], over its whole length. */
    @JvmStatic
    fun colored(text: CharSequence, color: Int): CharSequence =
        SpannableString(text).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
