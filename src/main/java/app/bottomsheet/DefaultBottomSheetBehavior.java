/*
 * A Material sheet behavior whose animation timing comes from the theme. The constructor derives
 * the inherited short and long durations from one theme attribute, and a fixed cubic Bézier easing
 * curve is supplied for animations.
 */
package app.bottomsheet;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class DefaultBottomSheetBehavior extends MaterialBottomSheetBehavior {

    public DefaultBottomSheetBehavior(ViewGroup forParent, MaterialBottomSheetBehavior.Callback callback) {
        super (forParent.getContext(), forParent, callback);
        Intrinsics.checkNotNullParameter(forParent, "forParent");
        Intrinsics.checkNotNullParameter(callback, "cb");
        // durations are derived from the theme's default animation duration
        TypedValue attributeDefValue = new TypedValue();
        forParent.getContext().getTheme().resolveAttribute(R.attr.squireAnimDefaultDuration, attributeDefValue, true);
        // The attribute's raw data is taken as a plain integer, so it must be an integer
        // attribute. A value of 300 gives a short duration of 200 and a long one of 450, and 250
        // rounds to 167 and 375.
        float defaultAnimDuration = (float) attributeDefValue.data;
        final double defaultAnimDurationMilli = (double) defaultAnimDuration;
        shortDuration = MathKt.roundToInt(defaultAnimDurationMilli / 1.5f);
        longDuration = MathKt.roundToInt(defaultAnimDurationMilli * 1.5f);
    }

    @Override
    public final Interpolator getInterpolator() {
        // A new interpolator is built on each call.
        Interpolator interpolate = PathInterpolatorCompat.create(0.37f, 0.0f, 0.15f, 1.00f);
        Intrinsics.checkNotNullExpressionValue(interpolate, "create(0.37f, 0.00f, 0.15f, 1.00f)");
        return interpolate;
    }

}
