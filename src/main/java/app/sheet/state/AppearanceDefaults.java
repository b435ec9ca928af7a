/*
 * Holds one shared ItemPlacement whose corner style is CornerStyle.None and whose offset
 * adjustment uses the interface default. Its bottom-reserve and height-clamp queries throw
 * IllegalStateException on every call.
 */
package app.sheet.state;

import app.layout.measure.ItemPlacement;
import app.layout.measure.LayoutInfo;
import app.bottomsheet.CornerStyle;

/** Placeholder appearance whose size queries must not be used. */
public final class AppearanceDefaults
{
	public static final ItemPlacement emptyAppearance = new ItemPlacement() {
		public final CornerStyle.None style = CornerStyle.None.INSTANCE;

		@Override public int adjustOffset(int i, LayoutInfo layoutInfo, LayoutInfo layoutInfo2) {
			// Passes this placement as the receiver, so the default sees the same sizing that
			// getSizing returns.
			return ItemPlacement.DefaultImpls.adjustOffset(this, i, layoutInfo, layoutInfo2);
		}

		@Override public int getBottomReserve(LayoutInfo layoutInfo) {
			throw new IllegalStateException("should not be used");
		}

		@Override public CornerStyle getSizing() { return style; }

		@Override public int clampHeight(LayoutInfo layoutInfo) {
			throw new IllegalStateException("should not be used");
		}
	};
}
