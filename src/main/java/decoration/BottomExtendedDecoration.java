/*
 * Paints a background behind a list item with rounded top corners, reaching half a stroke width
 * below the view's bottom edge. The corner radius comes from the event's radius resource, and the
 * fill and stroke come from the shared applyColors. The outline provider this class creates clips
 * the item view itself to the same top-rounded shape.
 */
package decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.Intrinsics;

public final class BottomExtendedDecoration extends DecorationBase<OversizedStateEvent.BottomExtendedEvent> {
    /**
     * Context used to resolve the event's radius dimension. BottomExtendedOutlineProvider reads it
     * too.
     */
    public final Context decorationContext;

    public BottomExtendedDecoration(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.decorationContext = context;
    }

    @Override
    public final Drawable createDrawable(OversizedStateEvent.BottomExtendedEvent bottomExtendedEvent) {
        Intrinsics.checkNotNullParameter(bottomExtendedEvent, "decoration");
        // The radius is resolved to pixels from the dimension resource each time a drawable is
        // created.
        float dimension = this.decorationContext.getResources().getDimension(bottomExtendedEvent.radiusRes);
        // Only the top two corners are set below, so the bottom ones keep the default model's
        // corner size.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(new ShapeAppearanceModel());
        builder.setTopLeftCornerSize(dimension);
        builder.setTopRightCornerSize(dimension);
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(builder.build());
        applyColors(drawable, bottomExtendedEvent);
        return drawable;
    }

    @Override
    public final void setDrawableBounds(View view, Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // Overlaps the item below by half a stroke width.
        drawable.setBounds(view.getLeft(), view.getTop(), view.getRight(), view.getBottom() + this.halfStroke);
    }

    @Override
    public final ViewOutlineProvider createOutlineProvider(OversizedStateEvent.BottomExtendedEvent bottomExtendedEvent) {
        Intrinsics.checkNotNullParameter(bottomExtendedEvent, "decoration");
        // Returns a new provider on every call. DecorationBase calls this only once per distinct
        // event and caches the result.
        return new BottomExtendedOutlineProvider(this, bottomExtendedEvent);
    }
}
