/*
 * Receives a sheet offset as any Number from the appearance actions set up in
 * SheetLifecycleCallbacks, stores its int value in a shared reference cell, and asks the fragment
 * to recompute its translation.
 */
package app.bookingmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SheetOffsetUpdater extends Lambda implements Function1 {
    public final Ref.ObjectRef<Integer> $bottomInset;
    public final BookingMapFragment $fragment;
    public final Ref.ObjectRef<Integer> $sheetOffset;

    public SheetOffsetUpdater(BookingMapFragment bookingMapFragment, Ref.ObjectRef bottomInset, Ref.ObjectRef sheetOffset) {
        super(1);
        this.$bottomInset = bottomInset;
        this.$fragment = bookingMapFragment;
        this.$sheetOffset = sheetOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        // intValue truncates fractional values; for example, 12.7 becomes 12.
        int offset = ((Number) obj).intValue();
        this.$bottomInset.element = offset;
        BookingMapFragment.updateTranslation(this.$fragment, this.$sheetOffset, this.$bottomInset);
        return Unit.INSTANCE;
    }
}
