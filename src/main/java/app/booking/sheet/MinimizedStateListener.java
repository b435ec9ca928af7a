/*
 * Turns the sheet's slide and settle events into a fraction and hands it, with the behavior and
 * two scrim settings, to ContinuationHelper.updateScrim. On this scale 0 means the static
 * (minimized) appearance and 1 means the wrap-content one. The fraction is written to a shared ref
 * before each update.
 */
package app.booking.sheet;

import android.widget.FrameLayout;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.layout.measure.ItemPlacement;
import app.layout.measure.StaticBottomSheetAppearance;
import app.layout.measure.WrapContentHeightBottomSheetAppearance;
import app.layout.measure.DefaultItemPlacement;
import app.scrim.ScrimInfo;
import app.util.ContinuationHelper;

public final class MinimizedStateListener implements SquireBottomSheetBehavior.AppearanceListener {
    public final SquireBottomSheetBehavior<FrameLayout> behavior;
    /**
     * First scrim setting given to updateScrim. The controller passes its transparent scrim here.
     */
    public final ScrimInfo fadeIn;
    public final ScrimInfo fadeOut;
    public final ObjectRef<Float> percent;

    @Override
    public final void onSlide(ItemPlacement itemPlacement, ItemPlacement itemPlacement2, float f) {
        float f2;
        Intrinsics.checkNotNullParameter(itemPlacement, "fromAppearance");
        Intrinsics.checkNotNullParameter(itemPlacement2, "toAppearance");
        ObjectRef<Float> objectRef = this.percent;
        // Slide worked at fraction 0.25: static to wrap-content gives 0.25, and the reverse move
        // gives 0.75.
        if ((itemPlacement instanceof StaticBottomSheetAppearance) && (itemPlacement2 instanceof WrapContentHeightBottomSheetAppearance)) {
            f2 = f;
        } else if ((itemPlacement instanceof WrapContentHeightBottomSheetAppearance) && (itemPlacement2 instanceof StaticBottomSheetAppearance)) {
            f2 = 1.0f - f;
        } else if (itemPlacement instanceof StaticBottomSheetAppearance) {
            f2 = 0.0f;
        } else if (itemPlacement2 instanceof StaticBottomSheetAppearance) {
            f2 = 0.0f;
        } else if (itemPlacement2 instanceof DefaultItemPlacement) {
            f2 = 1.0f - f;
        } else if (!(itemPlacement instanceof DefaultItemPlacement)) {
            return;
        } else {
            f2 = f;
        }
        objectRef.element = Float.valueOf(f2);
        ContinuationHelper.updateScrim(objectRef, this.behavior, this.fadeIn, this.fadeOut);
    }

    @Override
    public final void onSettled(ItemPlacement itemPlacement, boolean z) {
        float f = 0.0f;
        Intrinsics.checkNotNullParameter(itemPlacement, "appearance");
        ObjectRef<Float> objectRef = this.percent;
        // Static and default settle at 0 and wrap-content at 1. Any other kind returns early and
        // leaves the stored fraction unchanged.
        if (!(itemPlacement instanceof StaticBottomSheetAppearance)) {
            if (itemPlacement instanceof WrapContentHeightBottomSheetAppearance) {
                f = 1.0f;
            } else if (!(itemPlacement instanceof DefaultItemPlacement)) {
                return;
            }
        }
        objectRef.element = Float.valueOf(f);
        ContinuationHelper.updateScrim(objectRef, this.behavior, this.fadeIn, this.fadeOut);
    }

    public MinimizedStateListener(ObjectRef<Float> objectRef, SquireBottomSheetBehavior<FrameLayout> squireBottomSheetBehavior, ScrimInfo scrimInfo, ScrimInfo scrimInfo2) {
        this.percent = objectRef;
        this.behavior = squireBottomSheetBehavior;
        this.fadeIn = scrimInfo;
        this.fadeOut = scrimInfo2;
    }
}
