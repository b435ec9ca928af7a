/*
 * Sets a bottom sheet child's height on the controller when run, and does nothing if by then the
 * child has no bottom sheet root.
 */
package app.sheet.state;

import android.view.ViewGroup;

public final class ContentHeightRunnable implements Runnable {
	public final BottomSheetPeekController owner;

	public final ViewGroup child;

	public final int height;

	public ContentHeightRunnable(BottomSheetPeekController bottomSheetPeekController, ViewGroup viewGroup, int i) {
		this.owner = bottomSheetPeekController;
		this.child = viewGroup;
		this.height = i;
	}

	@Override
	public final void run() {
		BottomSheetPeekController bottomSheetPeekController = this.owner;
		ViewGroup viewGroup = this.child;
		int i = this.height;
		// Same root check as AppearanceUpdateRunnable, so neither acts on a view that has left a
		// bottom sheet.
		if (BottomSheetPeekController.hasBottomSheetRoot(viewGroup)) {
			bottomSheetPeekController.setHeight(viewGroup, i);
		}
	}
}
