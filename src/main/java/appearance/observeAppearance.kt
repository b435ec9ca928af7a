package appearance

import app.bottomsheet.BottomSheetAppearance
import app.layout.measure.ItemPlacement
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior

/**
 * Calls [onAppearanceChanged] with each new appearance of the sheet and whether the change went
 * back towards an earlier appearance.
 */
fun SquireBottomSheetBehavior<*>.observeAppearance(onAppearanceChanged: (ItemPlacement, Boolean) -> Unit) {
    BottomSheetAppearance.observeAppearance(this, onAppearanceChanged)
}
