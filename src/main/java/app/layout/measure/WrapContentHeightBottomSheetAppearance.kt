/*
 * Sizes a bottom sheet to its content, using the shared helpers to clamp the child height and
 * adjust the offset.
 */
package app.layout.measure

import app.bottomsheet.CornerStyle
import kotlin.math.min

/**
 * Draws sheet at size of content
 */
data class WrapContentHeightBottomSheetAppearance(
    val cornersType: CornerStyle = CornerStyle.AutoRounded()
) : ItemPlacement {

    override fun getSizing(): CornerStyle = cornersType

    override fun adjustOffset(offset: Int, layoutInfo: LayoutInfo, childLayoutInfo: LayoutInfo): Int {
        return ItemPlacement.ItemPlacementHelper.adjustForSpacing(this, offset, layoutInfo, childLayoutInfo)
    }

    /**
     * Content height plus reserved space, capped by the parent height below the top inset. For
     * example, 300+50 against 900−30 gives 350.
     */
    override fun getBottomReserve(layoutInfo: LayoutInfo): Int {
        return min(
            layoutInfo.parentHeight - layoutInfo.systemInsetsTop,
            layoutInfo.childWrapContentHeight + layoutInfo.bottomReservedSpace
        )
    }

    override fun clampHeight(layoutInfo: LayoutInfo): Int {
        return ItemPlacement.ItemPlacementHelper.clampChildHeight(layoutInfo)
    }
}
