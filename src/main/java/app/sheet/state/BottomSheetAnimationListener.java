/*
 * Feeds each frame of a float ValueAnimator into the behavior's background MaterialShapeDrawable
 * as that drawable's interpolation value.
 */
package app.sheet.state;

import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialBottomSheetBehavior behavior;

    public BottomSheetAnimationListener(MaterialBottomSheetBehavior materialBottomSheetBehavior) {
        this.behavior = materialBottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The unboxing cast assumes the animator was built with float values; any other value type
        // throws ClassCastException here.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        MaterialShapeDrawable backgroundShapeDrawable = this.behavior.backgroundDrawable;
        // The behavior may have no background drawable yet, in which case the frame is skipped.
        if (backgroundShapeDrawable != null) {
            backgroundShapeDrawable.setInterpolation(floatValue);
        }
    }
}
