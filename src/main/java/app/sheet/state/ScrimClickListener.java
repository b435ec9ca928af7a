/*
 * Handles clicks outside the sheet by cancelling the dialog, reading the close-on-outside-touch
 * flag from the theme the first time it is needed.
 */
package app.sheet.state;

import android.content.res.TypedArray;
import android.view.View;

import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetDialog;

/** Cancels a cancelable, showing bottom sheet dialog on click if it closes on outside touches. */
public final class ScrimClickListener implements View.OnClickListener
{
	public final MaterialBottomSheetDialog sheet;

	public ScrimClickListener(MaterialBottomSheetDialog dialog) { sheet = dialog; }

	@Override public final void onClick(View view)
	{
		if (sheet.cancelable && sheet.isShowing()) {
			// The set flag caches the result, so the theme is read at most once and a value
			// already set on the dialog is kept.
			if (!sheet.canceledOnTouchOutsideSet) {
				TypedArray obtainStyledAttributes = sheet.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
				// Defaults to true when the theme does not define windowCloseOnTouchOutside.
				sheet.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
				// The TypedArray is recycled right after the single read.
				obtainStyledAttributes.recycle();
				sheet.canceledOnTouchOutsideSet = true;
			}
			if (sheet.canceledOnTouchOutside)
				sheet.cancel();
		}
	}
}
