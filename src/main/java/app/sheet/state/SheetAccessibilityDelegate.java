/*
 * Ties the dialog's cancelable flag to accessibility. While the dialog is cancelable, the node
 * offers the dismiss action and is marked dismissable, and performing that action cancels the
 * dialog. Otherwise the node is not dismissable and actions go to the default delegate.
 */
package app.sheet.state;

import android.os.Bundle;
import android.view.View;

import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetDialog;

/** Delegate for a bottom sheet's accessibility actions. */
public final class SheetAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat
{
	public final MaterialBottomSheetDialog sheet;

	public SheetAccessibilityDelegate(MaterialBottomSheetDialog dialog) { sheet = dialog; }

	// 1048576 is the accessibility dismiss action
	@Override public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
		// Any other action, or dismiss on a non-cancelable dialog, falls through to the base
		// delegate.
		if (i == 1048576 && sheet.cancelable) {
			sheet.cancel();
			return true;
		}
		return super.performAccessibilityAction(view, i, bundle);
	}

	@Override public final void onInitializeAccessibilityNodeInfo(View view, androidx.core.view.accessibility.AccessibilityNodeInfoCompat nodeInfo) {
		// Base setup runs first so the dismiss action and flag are set on top of the default node
		// info.
		super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
		if (sheet.cancelable) {
			nodeInfo.addAction(1048576);
			nodeInfo.unwrap().setDismissable(true);
			return;
		}
		nodeInfo.unwrap().setDismissable(false);
	}
}
