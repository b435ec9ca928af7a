/*
 * Strategy for placing an item inside a parent of known height. Implementations supply a sizing
 * style and a bottom reserve. They share default rules that clamp the child's height and shift an
 * offset when two layouts occupy different total heights, and LayoutInfo carries every measurement
 * these rules read.
 */
package app.layout.measure;

import app.bottomsheet.CornerStyle;

public interface ItemPlacement {

    final class DefaultImpls {
        // Child height, limited so that it plus the bottom reserved space fits below the top inset.
        public static int clampHeight(LayoutInfo layoutInfo) {
            // Only the top inset is subtracted here. The bottom inset plays no part in this limit,
            // and the bottom reserve is taken off below.
            int available = layoutInfo.parentHeight - layoutInfo.systemInsetsTop;
            int childHeight = layoutInfo.childWrapContentHeight;
            int reserved = layoutInfo.bottomReservedSpace;
            // Example: parent 1000 and top inset 100 leave 900 available. A child of 850 plus a
            // reserve of 100 makes 950, which is over 900, so the result is 800, while a child of
            // 600 stays 600. A reserve larger than the available height gives a negative result.
            return childHeight + reserved > available ? available - reserved : childHeight;
        }

        // Corrects the offset when the total occupied height differs between the two layouts.
        public static int adjustOffset(ItemPlacement itemPlacement, int offset, LayoutInfo layoutInfo, LayoutInfo otherLayoutInfo) {
            int total = itemPlacement.clampHeight(layoutInfo) + layoutInfo.bottomReservedSpace;
            int otherHeight = itemPlacement.clampHeight(otherLayoutInfo);
            int otherReserved = otherLayoutInfo.bottomReservedSpace;
            if (total != otherHeight + otherReserved) {
                int reservedDelta = layoutInfo.bottomReservedSpace - otherReserved;
                // The amount subtracted equals this layout's total minus the other layout's total.
                // Example: clamped 800 with reserve 100, against clamped 600 with reserve 50,
                // moves an offset of 1000 to 750. When the totals are equal, the offset is
                // returned unchanged.
                offset -= itemPlacement.clampHeight(layoutInfo) + reservedDelta - itemPlacement.clampHeight(otherLayoutInfo);
            }
            return offset;
        }
    }

    default int clampHeight(LayoutInfo layoutInfo) { return DefaultImpls.clampHeight(layoutInfo); }

    CornerStyle getSizing();

    default int adjustOffset(int offset, LayoutInfo layoutInfo, LayoutInfo otherLayoutInfo) { return DefaultImpls.adjustOffset(this, offset, layoutInfo, otherLayoutInfo); }

    int getBottomReserve(LayoutInfo layoutInfo);

    /** The shared rules under the names the placements call them by. */
    final class ItemPlacementHelper {
        public static int clampChildHeight(LayoutInfo layoutInfo) {
            return DefaultImpls.clampHeight(layoutInfo);
        }

        public static int adjustForSpacing(ItemPlacement itemPlacement, int offset, LayoutInfo layoutInfo, LayoutInfo otherLayoutInfo) {
            return DefaultImpls.adjustOffset(itemPlacement, offset, layoutInfo, otherLayoutInfo);
        }
    }
}
