package shimmer

import recycler.adapter.AdapterItem

/** A loading row of shimmering icons. */
data class IconShimmerItem(val count: Int) : AdapterItem
