/*
 * Runs when window insets reach the choose-location button. It recalculates the sheet's static
 * height from the fixed minimized height plus a value read from the insets, then refreshes the
 * sheet layout using the shared percent and height refs.
 */
package app.booking.sheet;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.g_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.binding3.LocationDetailBinding;
import app.util.ContinuationHelper;

public final class InsetsHeightAction extends Lambda implements Function3 {
    public final ObjectRef<Float> $latestPercent;
    public final IntRef $staticHeight;
    public final LocationDetailBinding $this_apply;
    /**
     * Minimized height in pixels, fixed when the controller was built. It is used as the base for
     * every recalculation.
     */
    public final int $this_with;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Intrinsics.checkNotNullParameter((View) obj, "<anonymous parameter 0>");
        g_2 insets = (g_2) obj2;
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter((Rect) obj3, "<anonymous parameter 2>");
        // Each recalculation starts from the fixed base, so repeated dispatches don't add up. For
        // example, a base of 300 plus 48 gives 348 on every call.
        this.$staticHeight.element = this.$this_with + insets.a(2).d;
        ContinuationHelper.updateSheetLayout(this.$latestPercent, this.$this_apply, this.$staticHeight);
        // The insets are returned as they were received.
        return insets;
    }

    public InsetsHeightAction(IntRef staticHeight, int i, ObjectRef<Float> latestPercent, LocationDetailBinding locationDetailBinding) {
        super(3);
        this.$staticHeight = staticHeight;
        this.$this_with = i;
        this.$latestPercent = latestPercent;
        this.$this_apply = locationDetailBinding;
    }
}
