/*
 * Builds the display text for a search result. toSpannable prefers a colored formatted result for
 * address results and otherwise falls back to the result's source address or its shop's address.
 * toSpannableWithFallback uses any formatted result and otherwise a default given by the caller.
 */
package locationsearch.effects;

import android.text.SpannableString;

import com.privovik.entities.Address;
import com.privovik.entities.Shop;
import com.privovik.squire.data.network.responses.SearchResult;
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.SpanHelper;

public final class SearchResultSpans {
  public static final SpannableString toSpannable(SearchResult result, SpanHelper spanHelper) {
    // Only ADDRESS results with a non-null, non-empty formatted result take the colored path;
    // every other case drops to the address lookup below.
    if (result.getType() == SearchResult.Type.ADDRESS) {
      String formattedResult = result.getFormattedResult();
      String str = formattedResult;
      boolean isNullOrEmpty = false;
      if (str == null || str.length() == 0) {
        isNullOrEmpty = true;
      }
      if (isNullOrEmpty == false) {
        return SpanHelper.toColoredSpannable(spanHelper, result.getFormattedResult());
      }
    }

    // The source address comes first, then the shop's address. If both are missing, the text is
    // empty.
    Address address = result.getSourceAddress();
    if (address == null) {
      Shop it = result.getSourceShop();
      address = (it != null) ? it.getAddress() : null;
    }
    // The address is shown through String.valueOf, so its text is whatever its toString returns.
    return SpannableString.valueOf(address != null ? String.valueOf(address) : "");
  }

  public static final SpannableString toSpannableWithFallback(SearchResult result, SpanHelper spanHelper, String defaultStr) {
    String formattedResult = result.getFormattedResult();
    // Unlike toSpannable, this accepts any non-null formatted result, even an empty one, and
    // ignores the result type.
    if (formattedResult != null) {
      return SpanHelper.toColoredSpannable(spanHelper, formattedResult);
    }

    // A null default becomes an empty string, so the text is never built from null.
    if (defaultStr == null) {
      defaultStr = "";
    }

    return SpannableString.valueOf(defaultStr);
  }
}
