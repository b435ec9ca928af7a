package spans

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** A copy of this text whose bold parts are also drawn in [textColor]. */
fun Spanned.applyBoldColor(textColor: Int): SpannableString {
    val result = SpannableString(this)
    getSpans(0, length, StyleSpan::class.java).filter { it.style == Typeface.BOLD }.forEach {
        result.setSpan(ForegroundColorSpan(textColor), getSpanStart(it), getSpanEnd(it), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return result
}
