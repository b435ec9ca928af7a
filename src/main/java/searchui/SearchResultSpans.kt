package searchui

import android.text.SpannableString
import android.text.Spanned
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.SpanHelper

/** The hit's formatted text, its matched part marked by the helper; empty when it has none. */
fun SearchResult.toSpannable(spanHelper: SpanHelper): Spanned = spanHelper.toColoredSpannable(formattedResult ?: "")

/** As toSpannable, or the plain [fallback] when the hit has no formatted text. */
fun SearchResult.toSpannableWithFallback(spanHelper: SpanHelper, fallback: String?): Spanned =
    formattedResult?.let { spanHelper.toColoredSpannable(it) } ?: SpannableString(fallback ?: "")
