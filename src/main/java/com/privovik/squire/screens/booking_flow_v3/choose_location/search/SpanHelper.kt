/*
 * Parses a string as HTML in legacy mode and passes the result to applyBoldColor with the colour
 * currently held in textColor.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.search

import android.graphics.Color
import android.text.SpannableString
import androidx.core.text.HtmlCompat
import spans.applyBoldColor
import javax.inject.Inject

class SpanHelper @Inject constructor() {
    /**
     * Each call to toColoredSpannable reads this value, so it must be set before that call.
     */
    var textColor: Int = Color.BLACK

    fun toColoredSpannable(text: String): SpannableString {
        val textColor = textColor
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return spanned.applyBoldColor(textColor = textColor)
    }
}
