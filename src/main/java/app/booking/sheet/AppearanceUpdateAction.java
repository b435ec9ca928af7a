/*
 * Runs for a single appearance and reports the sheet height only when that appearance is the
 * static (minimized) or default one. It shares LocationSheetController.updateSheetHeight and the
 * reusable location buffer with AppearanceTransitionAction.
 */
package app.booking.sheet;

import kotlin.Unit;

import app.bookingmap.SheetOffsetUpdater;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.layout.measure.ItemPlacement;
import app.layout.measure.StaticBottomSheetAppearance;
import app.layout.measure.DefaultItemPlacement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AppearanceUpdateAction extends Lambda implements Function2 {
    public final int[] $heights;
    public final Function1<Integer, Unit> $onHeight;
    public final LocationSheetController $owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((ItemPlacement) obj, "appearance");
        // A wrap-content appearance, or any other kind, falls through and no height is sent to the
        // callback.
        if ((((ItemPlacement) obj) instanceof StaticBottomSheetAppearance) || (((ItemPlacement) obj) instanceof DefaultItemPlacement)) {
            LocationSheetController.updateSheetHeight(this.$owner, this.$heights, this.$onHeight);
        }
        return Unit.INSTANCE;
    }

    public AppearanceUpdateAction(LocationSheetController locationSheetController, int[] iArr, SheetOffsetUpdater sheetOffsetUpdater) {
        // Arity 2 matches Function2. Only the first argument is checked and read.
        super(2);
        this.$owner = locationSheetController;
        this.$heights = iArr;
        this.$onHeight = sheetOffsetUpdater;
    }
}
