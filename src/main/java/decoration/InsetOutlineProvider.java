/*
 * Clips a view to a rectangle with rounded bottom corners, using the top-inset event's radius
 * resolved once when the provider is made.
 */
package decoration;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class InsetOutlineProvider extends ViewOutlineProvider {
    /**
     * Radius in pixels, fixed at construction.
     */
    public final float cornerRadius;

    public InsetOutlineProvider(TopInsetDecoration topInsetDecoration, OversizedStateEvent.EventMapper eventMapper) {
        this.cornerRadius = topInsetDecoration.decorationContext.getResources().getDimension(eventMapper.radiusRes);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Example: for a 300x100 view with a radius of 12.4, the rectangle spans 0..300 across and
        // -12..100 down. Its rounded top corners lie above the view and out of sight.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // Starts above the view so that only the bottom corners are rounded.
        outline.setRoundRect(0, -MathKt.roundToInt(this.cornerRadius), view.getWidth(), view.getHeight(), this.cornerRadius);
    }
}
