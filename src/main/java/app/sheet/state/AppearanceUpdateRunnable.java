/*
 * Captures a controller, a child view group, a new placement and layout info so the placement
 * switch can run later as a Runnable. When run, it does nothing unless the child still has a
 * bottom sheet root. Otherwise it makes the placement current, clears any pending one and applies
 * the state change.
 */
package app.sheet.state;

import android.view.ViewGroup;

import app.layout.measure.ItemPlacement;
import app.layout.measure.LayoutInfo;

public final class AppearanceUpdateRunnable implements Runnable {
	public final BottomSheetPeekController owner;

	public final ViewGroup child;

	public final ItemPlacement newAppearance;
	public final LayoutInfo layoutInfo;

	public AppearanceUpdateRunnable(BottomSheetPeekController bottomSheetPeekController, ViewGroup viewGroup, ItemPlacement itemPlacement, LayoutInfo layoutInfo) {
		this.owner = bottomSheetPeekController;
		this.child = viewGroup;
		this.newAppearance = itemPlacement;
		this.layoutInfo = layoutInfo;
	}

	@Override
	public final void run() {
		BottomSheetPeekController bottomSheetPeekController = this.owner;
		ViewGroup viewGroup = this.child;
		ItemPlacement itemPlacement = this.newAppearance;
		LayoutInfo layoutInfo = this.layoutInfo;
		// The check happens at run time, not at construction, so a child that lost its root before
		// running is left alone.
		if (BottomSheetPeekController.hasBottomSheetRoot(viewGroup)) {
			bottomSheetPeekController.currentSnapPoint = itemPlacement;
			bottomSheetPeekController.pendingSnapPoint = null;
			int i = bottomSheetPeekController.behavior.state;
			// The last argument is null while behavior.state equals 1 and Boolean.FALSE for any
			// other state.
			BottomSheetPeekController.applyStateChange(bottomSheetPeekController, itemPlacement, layoutInfo, viewGroup, (i == 1) ? null : Boolean.FALSE);
		}
	}
}
