package app.deeplink

import com.privovik.resources.Text
import com.privovik.squire.data.features.shops.Shop

/** The shop's distance as a text ("~" first when approximate); null when it is unknown. */
fun Shop.distanceText(approximately: Boolean): Text.ResText? = ServiceFormatKt.distanceText(this, approximately)
