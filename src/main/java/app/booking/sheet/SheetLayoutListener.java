/*
 * Recomputes the sheet layout each time the root view is laid out again, using the current shared
 * percent and static height. The new and old bounds passed in are not read.
 */
package app.booking.sheet;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.binding3.LocationDetailBinding;
import app.util.ContinuationHelper;

public final class SheetLayoutListener implements View.OnLayoutChangeListener {
    public final ObjectRef $latestPercent;
    public final LocationDetailBinding $this_apply;
    public final IntRef $this_with;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ObjectRef objectRef = this.$latestPercent;
        LocationDetailBinding locationDetailBinding = this.$this_apply;
        IntRef staticHeight = this.$this_with;
        Intrinsics.checkNotNullParameter(objectRef, "$latestPercent");
        Intrinsics.checkNotNullParameter(locationDetailBinding, "$binding");
        Intrinsics.checkNotNullParameter(staticHeight, "$staticHeight");
        // Because the refs are shared, this reapplies whatever the insets action or the state
        // listener wrote most recently.
        ContinuationHelper.updateSheetLayout(objectRef, locationDetailBinding, staticHeight);
    }

    public SheetLayoutListener(ObjectRef objectRef, LocationDetailBinding locationDetailBinding, IntRef staticHeight) {
        this.$latestPercent = objectRef;
        this.$this_apply = locationDetailBinding;
        this.$this_with = staticHeight;
    }
}
