/*
 * Converts slide and settle events into the shared layout percent, then refreshes the sheet layout
 * through ContinuationHelper.updateSheetLayout. Its scale runs opposite to MinimizedStateListener:
 * here 1 means the static appearance and 0 means wrap-content. The values it writes also feed
 * later layout passes from SheetLayoutListener and InsetsHeightAction.
 */
package app.booking.sheet;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.binding3.LocationDetailBinding;
import app.layout.measure.ItemPlacement;
import app.layout.measure.StaticBottomSheetAppearance;
import app.layout.measure.WrapContentHeightBottomSheetAppearance;
import app.util.ContinuationHelper;

public final class SheetStateListener implements SquireBottomSheetBehavior.AppearanceListener {
    public final ObjectRef<Float> $latestPercent;
    public final LocationDetailBinding $this_apply;
    public final IntRef $this_with;

    @Override
    public final void onSlide(ItemPlacement itemPlacement, ItemPlacement itemPlacement2, float f) {
        float f2;
        Intrinsics.checkNotNullParameter(itemPlacement, "fromAppearance");
        Intrinsics.checkNotNullParameter(itemPlacement2, "toAppearance");
        ObjectRef<Float> objectRef = this.$latestPercent;
        // At fraction 0.25, static to wrap-content gives 0.75 and wrap-content to static gives
        // 0.25.
        if ((itemPlacement instanceof StaticBottomSheetAppearance) && (itemPlacement2 instanceof WrapContentHeightBottomSheetAppearance)) {
            f2 = 1.0f - f;
        } else if ((itemPlacement instanceof WrapContentHeightBottomSheetAppearance) && (itemPlacement2 instanceof StaticBottomSheetAppearance)) {
            f2 = f;
        } else if (itemPlacement instanceof StaticBottomSheetAppearance) {
            f2 = 1.0f;
        } else if (!(itemPlacement2 instanceof StaticBottomSheetAppearance)) {
            return;
        } else {
            f2 = 1.0f;
        }
        objectRef.element = Float.valueOf(f2);
        ContinuationHelper.updateSheetLayout(this.$latestPercent, this.$this_apply, this.$this_with);
    }

    @Override
    public final void onSettled(ItemPlacement itemPlacement, boolean z) {
        float f;
        Intrinsics.checkNotNullParameter(itemPlacement, "appearance");
        ObjectRef<Float> objectRef = this.$latestPercent;
        // Only static (1) and wrap-content (0) settle states write a value. Other kinds keep the
        // previous percent.
        if (itemPlacement instanceof StaticBottomSheetAppearance) {
            f = 1.0f;
        } else if (!(itemPlacement instanceof WrapContentHeightBottomSheetAppearance)) {
            return;
        } else {
            f = 0.0f;
        }
        objectRef.element = Float.valueOf(f);
        ContinuationHelper.updateSheetLayout(this.$latestPercent, this.$this_apply, this.$this_with);
    }

    public SheetStateListener(ObjectRef<Float> objectRef, LocationDetailBinding locationDetailBinding, IntRef staticHeight) {
        this.$latestPercent = objectRef;
        this.$this_apply = locationDetailBinding;
        this.$this_with = staticHeight;
    }
}
