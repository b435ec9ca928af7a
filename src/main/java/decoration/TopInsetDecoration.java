/*
 * Paints a background with rounded bottom corners, reaching half a stroke width above the view's
 * top edge. The view is clipped to a matching bottom-rounded outline through InsetOutlineProvider.
 * The radius comes from the event's radius resource and the colours from applyColors.
 */
package decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.Intrinsics;

public final class TopInsetDecoration extends DecorationBase<OversizedStateEvent.EventMapper> {
    /**
     * Context used to resolve the radius resource. InsetOutlineProvider reads it too.
     */
    public final Context decorationContext;

    public TopInsetDecoration(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.decorationContext = context;
    }

    @Override
    public final Drawable createDrawable(OversizedStateEvent.EventMapper eventMapper) {
        Intrinsics.checkNotNullParameter(eventMapper, "decoration");
        // Resolved to pixels on every call, so each new drawable reflects the current resources.
        float dimension = this.decorationContext.getResources().getDimension(eventMapper.radiusRes);
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(new ShapeAppearanceModel());
        // Only the bottom corners are set, so the top ones keep the default model's corner size.
        builder.setBottomLeftCornerSize(dimension);
        builder.setBottomRightCornerSize(dimension);
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(builder.build());
        applyColors(drawable, eventMapper);
        return drawable;
    }

    @Override
    public final void setDrawableBounds(View view, Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // Overlaps the item above by half a stroke width.
        drawable.setBounds(view.getLeft(), view.getTop() - this.halfStroke, view.getRight(), view.getBottom());
    }

    @Override
    public final ViewOutlineProvider createOutlineProvider(OversizedStateEvent.EventMapper eventMapper) {
        Intrinsics.checkNotNullParameter(eventMapper, "decoration");
        // The base class calls this once per distinct event and caches the provider.
        return new InsetOutlineProvider(this, eventMapper);
    }
}
