package pricing

import com.privovik.squire.data.features.services.Service

/** The service's price as the cart shows it: a range's bounds, or the one cost. */
fun Service.toPriceText(): CharSequence =
    when (this) {
        is Service.RangeOfServices -> "${costRange.min.format()} - ${costRange.max.format()}"
        is Service.DefaultService -> cost.format()
    }
