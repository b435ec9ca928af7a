package sheet

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.privovik.common.presentation.fragments.bottom_sheet.material.SheetDragHelper

/**
 * Drag helper the sheet behavior creates for its CoordinatorLayout.
 */
class BottomSheetDragHelper(parent: CoordinatorLayout, callback: SheetDragHelper.Callback) :
    SheetDragHelper(parent, callback)
