package formatting

import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.isRegionExcluded
import com.privovik.resources.Text
import com.privovik.squire.data.features.shops.Shop
import app.deeplink.distanceText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A distance in miles as a text ("~" first when approximate), in kilometres where the region uses
 * them. Over 10 miles it has no decimals.
 */
fun formatMiles(miles: Double, approximately: Boolean): Text {
    val locale = Locale.getDefault(Locale.Category.FORMAT)
    val excluded = locale.isRegionExcluded()
    val value = if (excluded) miles * 1.609344 else miles
    val formatted = DecimalFormat(if (miles > 10.0) "#" else "#.#", DecimalFormatSymbols.getInstance(locale)).format(value)
    return Text.ResText(if (excluded) R.string.kilometers else R.string.miles, listOf(if (approximately) "~$formatted" else formatted))
}

/** The shop's own distance as a text; null when it is unknown. */
fun formatShopDistance(shop: Shop, approximately: Boolean): Text? = shop.distanceText(approximately)
