/*
 * Runs when the sheet moves from one appearance to another and, for moves that involve the
 * minimized or default appearance, asks LocationSheetController.updateSheetHeight to measure the
 * sheet and pass the height to the stored callback. The int array is handed to the measurement on
 * every qualifying call and is overwritten each time.
 */
package app.booking.sheet;

import kotlin.Unit;

import app.bookingmap.SheetOffsetUpdater;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.layout.measure.ItemPlacement;
import app.layout.measure.StaticBottomSheetAppearance;
import app.layout.measure.WrapContentHeightBottomSheetAppearance;
import app.layout.measure.DefaultItemPlacement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Built with the controller, a reusable location buffer of at least two ints, and the height
 * callback. Invoked with the source appearance, the target appearance and a number.
 */
public final class AppearanceTransitionAction extends Lambda implements Function3 {
    public final int[] $heights;
    public final Function1<Integer, Unit> $onHeight;
    public final LocationSheetController $owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Intrinsics.checkNotNullParameter((ItemPlacement) obj, "from");
        Intrinsics.checkNotNullParameter((ItemPlacement) obj2, "to");
        ((Number) obj3).floatValue();
        // Worked cases: static to wrap-content fails the first clause and reports nothing.
        // Wrap-content to default passes through the DefaultItemPlacement check and reports.
        // Wrap-content to wrap-content passes the first two clauses but fails the third, so it
        // reports nothing.
        boolean fromStatic = obj instanceof StaticBottomSheetAppearance;
        // Skips moves between the minimized and wrap-content appearances; any other move touching the minimized or default appearance reports the height.
        if ((!fromStatic || !(obj2 instanceof WrapContentHeightBottomSheetAppearance))
                && (!(obj instanceof WrapContentHeightBottomSheetAppearance) || !(obj2 instanceof StaticBottomSheetAppearance))
                && (fromStatic || obj2 instanceof StaticBottomSheetAppearance || obj instanceof DefaultItemPlacement || obj2 instanceof DefaultItemPlacement)) {
            LocationSheetController.updateSheetHeight(this.$owner, this.$heights, this.$onHeight);
        }
        return Unit.INSTANCE;
    }

    public AppearanceTransitionAction(LocationSheetController locationSheetController, int[] iArr, SheetOffsetUpdater sheetOffsetUpdater) {
        // Arity 3 matches the three arguments of Function3.
        super(3);
        this.$owner = locationSheetController;
        this.$heights = iArr;
        this.$onHeight = sheetOffsetUpdater;
    }
}
