/*
 * Dismisses the given sheet dialog; used as a clear callback so the dialog does not outlive the
 * fragment's view.
 */
package com.privovik.common.presentation.fragments.bottom_sheet

import app.sheet.BackButtonBottomSheet as SquireBottomSheetDialog

internal object BottomSheetDialogDismisser : (SquireBottomSheetDialog) -> Unit {
  override fun invoke(dialog: SquireBottomSheetDialog) {
    dialog.dismiss()
  }
}
