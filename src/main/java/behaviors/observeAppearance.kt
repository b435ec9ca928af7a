package behaviors

import app.layout.measure.ItemPlacement
import appearance.observeAppearance
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior

/** Calls [onAppearanceChanged] with each appearance the sheet settles in and whether it went back. */
fun observeAppearance(behavior: SquireBottomSheetBehavior<*>, onAppearanceChanged: (ItemPlacement, Boolean) -> Unit) {
    behavior.observeAppearance(onAppearanceChanged)
}
