/*
 * Sizes an expanded bottom sheet to the parent height minus a computed top margin, then takes away
 * the reserved bottom space for the clamped height.
 */
package app.layout.measure

import app.bottomsheet.CornerStyle
import kotlin.math.max

/**
 * Draws sheet below the top margin given by [topMarginCalculator]
 */
data class ExpandedBottomSheetAppearance(
    val cornersType: CornerStyle = CornerStyle.AutoRounded(),
    private val topMarginCalculator: (LayoutInfo) -> Int
) : ItemPlacement {

    override fun getSizing(): CornerStyle = cornersType

    /**
     * Uses square corners and a zero margin, so the sheet takes the full parent height.
     */
    constructor() : this(CornerStyle.Square, { 0 })

    override fun getBottomReserve(layoutInfo: LayoutInfo): Int {
        val topMargin = max(0, topMarginCalculator(layoutInfo))
        val parentHeight = layoutInfo.parentHeight
        // Negative margins count as zero. For example, parent 800 with margin 200 gives 600, but
        // margin 900 falls back to the full 800.
        return if (parentHeight > topMargin) parentHeight - topMargin else parentHeight
    }

    override fun clampHeight(layoutInfo: LayoutInfo): Int {
        return max(0, getBottomReserve(layoutInfo) - layoutInfo.bottomReservedSpace)
    }
}
