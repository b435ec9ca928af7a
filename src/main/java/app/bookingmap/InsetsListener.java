/*
 * Window-insets callback that records the bottom inset in a shared reference cell and asks the
 * fragment to recompute its translation. The cells are Ref.ObjectRef holders shared with
 * SheetLifecycleCallbacks and SheetOffsetUpdater, so inset changes and sheet changes feed the same
 * pair of values.
 */
package app.bookingmap;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class InsetsListener extends Lambda implements Function3 {
    public final Ref.ObjectRef<Integer> $bottomInset;
    public final BookingMapFragment $fragment;
    public final Ref.ObjectRef<Integer> $sheetOffset;

    public InsetsListener(BookingMapFragment bookingMapFragment, Ref.ObjectRef bottomInset, Ref.ObjectRef sheetOffset) {
        super(3);
        this.$bottomInset = bottomInset;
        this.$fragment = bookingMapFragment;
        this.$sheetOffset = sheetOffset;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        View view = (View) p1;
        androidx.core.view.WindowInsetsCompat insets = (androidx.core.view.WindowInsetsCompat) p2;
        Rect rect = (Rect) p3;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(rect, "<anonymous parameter 2>");
        // The int bottom value is boxed into the Integer cell; the view and rect arguments are
        // only null-checked.
        this.$bottomInset.element = insets.getInsets(7).bottom;
        BookingMapFragment.updateTranslation(this.$fragment, this.$bottomInset, this.$sheetOffset);
        // The insets are returned unchanged.
        return insets;
    }
}
