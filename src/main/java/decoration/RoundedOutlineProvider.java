/*
 * Clips a view to its own bounds with every corner rounded by the Event2 radius. The radius is
 * resolved to pixels once, when the provider is made.
 */
package decoration;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius;

    public RoundedOutlineProvider(RoundedDecoration roundedDecoration, OversizedStateEvent.Event2 event2) {
        this.cornerRadius = roundedDecoration.decorationContext.getResources().getDimension(event2.radiusRes);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // The rectangle is not extended past the view, unlike the top-only and bottom-only
        // variants.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.cornerRadius);
    }
}
