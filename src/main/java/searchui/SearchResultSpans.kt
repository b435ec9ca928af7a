package searchui

import android.text.SpannableString
import android.text.Spanned
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.SpanHelper

/**
 * An address hit's formatted text, its matched part marked by the helper; for any other hit (or an address without that
 * text) the address it stands for: its own, else its shop's (a shop's row shows its address under its name).
 */
fun SearchResult.toSpannable(spanHelper: SpanHelper): Spanned =
    formattedResult?.takeIf { type == SearchResult.Type.ADDRESS && it.isNotEmpty() }?.let { spanHelper.toColoredSpannable(it) }
        ?: SpannableString((address ?: sourceShop?.address)?.toString() ?: "")

/** As toSpannable, or the plain [fallback] when the hit has no formatted text. */
fun SearchResult.toSpannableWithFallback(spanHelper: SpanHelper, fallback: String?): Spanned =
    formattedResult?.let { spanHelper.toColoredSpannable(it) } ?: SpannableString(fallback ?: "")
