package sheets

import app.bottomsheet.CornerStyle
import app.layout.measure.ExpandedBottomSheetAppearance
import app.layout.measure.ItemPlacement
import app.layout.measure.LayoutInfo

/** A sheet as tall as the screen allows. */
typealias Expanded = ExpandedBottomSheetAppearance

/** A sheet that keeps its content's height while it can't be dismissed. */
object Locked : ItemPlacement {
    override fun getSizing(): CornerStyle = CornerStyle.AlwaysRounded()

    override fun getBottomReserve(layoutInfo: LayoutInfo): Int = clampHeight(layoutInfo)
}
