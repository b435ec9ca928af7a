/*
 * Gives a bottom sheet a fixed pixel height, optionally grown by the bottom system inset. That
 * height is capped by the space below the top inset and by the content's wrap height plus reserved
 * space.
 */
package app.layout.measure

import app.bottomsheet.CornerStyle
import kotlin.math.min

/**
 * Has fixed defined static height
 */
data class StaticBottomSheetAppearance(
    val heightInPx: Int,
    val appendSystemBottomInset: Boolean,
    val cornersType: CornerStyle = CornerStyle.AlwaysRounded()
) : ItemPlacement {

    override fun getSizing(): CornerStyle = cornersType

    override fun clampHeight(layoutInfo: LayoutInfo): Int {
        return ItemPlacement.ItemPlacementHelper.clampChildHeight(layoutInfo)
    }

    /**
     * Builds one height from child metrics and one from parent metrics, then compares both with
     * the capped reserve. Only when all three agree is the offset returned unchanged; otherwise
     * the shared spacing helper adjusts it.
     */
    override fun adjustOffset(offset: Int, layoutInfo: LayoutInfo, childLayoutInfo: LayoutInfo): Int {
        val adjustedChildHeight = heightInPx + (if (appendSystemBottomInset) childLayoutInfo.systemInsetsBottom else 0)
        val currentChildHeight = adjustedChildHeight + childLayoutInfo.bottomReservedSpace
        val preferredChildHeight = heightInPx + (if (appendSystemBottomInset) layoutInfo.systemInsetsBottom else 0)
        val currentParentHeight = preferredChildHeight + layoutInfo.bottomReservedSpace
        val preferredParentHeight = getBottomReserve(layoutInfo)

        if (currentChildHeight == currentParentHeight && currentChildHeight == preferredParentHeight) {
            return offset
        }

        return ItemPlacement.ItemPlacementHelper.adjustForSpacing(this, offset, layoutInfo, childLayoutInfo)
    }

    /**
     * Takes the smallest of three values. For example, 400 plus inset 20 plus reserve 50 is 470,
     * against 900 minus top inset 30 (870) and content 300 plus 50 (350), giving 350.
     */
    override fun getBottomReserve(layoutInfo: LayoutInfo): Int {
        return min(
            heightInPx + (if (appendSystemBottomInset) layoutInfo.systemInsetsBottom else 0) + layoutInfo.bottomReservedSpace,
            min(
                layoutInfo.parentHeight - layoutInfo.systemInsetsTop,
                layoutInfo.childWrapContentHeight + layoutInfo.bottomReservedSpace
            )
        )
    }
}
