package app.deeplink

import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.isRegionExcluded
import com.privovik.resources.Text
import com.privovik.squire.data.features.shops.Shop
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The shop's distance as a text ("~" first when approximate), in kilometres where the region
 * uses them; null when the distance is unknown. Over 10 miles it has no decimals.
 */
fun Shop.distanceText(approximately: Boolean): Text.ResText? {
    val distance = distanceInMiles ?: return null
    val locale = Locale.getDefault(Locale.Category.FORMAT)
    val excluded = locale.isRegionExcluded()
    val value = if (excluded) distance * 1.609344 else distance
    val formatted = DecimalFormat(if (distance > 10.0) "#" else "#.#", DecimalFormatSymbols.getInstance(locale)).format(value)
    return Text.ResText(if (excluded) R.string.kilometers else R.string.miles, listOf(if (approximately) "~$formatted" else formatted))
}
