package sheet

import app.bottomsheet.CornerStyle
import app.layout.measure.ExpandedBottomSheetAppearance
import app.layout.measure.ItemPlacement
import app.layout.measure.LayoutInfo

/** A sheet expanded up to the status bar, with rounded top corners. */
class ExpandedSheetAnimator : ItemPlacement {
    private val expanded = ExpandedBottomSheetAppearance(CornerStyle.AutoRounded()) { it.systemInsetsTop }

    override fun getSizing(): CornerStyle = expanded.getSizing()

    override fun getBottomReserve(layoutInfo: LayoutInfo): Int = expanded.getBottomReserve(layoutInfo)

    override fun clampHeight(layoutInfo: LayoutInfo): Int = expanded.clampHeight(layoutInfo)
}
