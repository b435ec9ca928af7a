package sheet

import app.bottomsheet.CornerStyle
import app.layout.measure.ItemPlacement
import app.layout.measure.LayoutInfo

/**
 * Appearance of a closed sheet: nothing is reserved and the sheet has no height.
 */
object ClosedAppearance : ItemPlacement {
    override fun getSizing(): CornerStyle = CornerStyle.None

    override fun getBottomReserve(layoutInfo: LayoutInfo): Int = 0

    override fun clampHeight(layoutInfo: LayoutInfo): Int = 0
}
