/*
 * Clips a view to a rectangle with rounded top corners, using the bottom-extended event's radius
 * resolved once when the provider is made.
 */
package decoration;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class BottomExtendedOutlineProvider extends ViewOutlineProvider {
    /**
     * Radius in pixels, fixed at construction, so a later resource change needs a new provider.
     */
    public final float cornerRadius;

    public BottomExtendedOutlineProvider(BottomExtendedDecoration bottomExtendedDecoration, OversizedStateEvent.BottomExtendedEvent bottomExtendedEvent) {
        this.cornerRadius = bottomExtendedDecoration.decorationContext.getResources().getDimension(bottomExtendedEvent.radiusRes);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // Example: for a 300x100 view with a radius of 12.4, roundToInt gives 12, so the rectangle
        // spans 0..300 across and 0..112 down. Its rounded bottom corners lie below the view and
        // out of sight.
        int width = view.getWidth();
        int height = view.getHeight();
        // Ends below the view so that only the top corners are rounded.
        outline.setRoundRect(0, 0, width, MathKt.roundToInt(this.cornerRadius) + height, this.cornerRadius);
    }
}
