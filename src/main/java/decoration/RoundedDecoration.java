/*
 * Paints a background with all four corners rounded to the event's radius, covering exactly the
 * item view. The view is clipped to the same rounded rectangle through RoundedOutlineProvider.
 */
package decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedDecoration extends DecorationBase<OversizedStateEvent.Event2> {
    /**
     * Context used to resolve the radius resource. RoundedOutlineProvider reads it too.
     */
    public final Context decorationContext;

    public RoundedDecoration(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.decorationContext = context;
    }

    @Override
    public final Drawable createDrawable(OversizedStateEvent.Event2 event2) {
        Intrinsics.checkNotNullParameter(event2, "decoration");
        float dimension = this.decorationContext.getResources().getDimension(event2.radiusRes);
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(new ShapeAppearanceModel());
        // Every corner gets the same radius, unlike the top-only and bottom-only variants.
        builder.setAllCornerSizes(dimension);
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(builder.build());
        applyColors(drawable, event2);
        return drawable;
    }

    @Override
    public final void setDrawableBounds(View view, Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // The bounds match the view with no stroke overlap, so neighbouring items are not covered.
        drawable.setBounds(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Override
    public final ViewOutlineProvider createOutlineProvider(OversizedStateEvent.Event2 event2) {
        Intrinsics.checkNotNullParameter(event2, "decoration");
        // The base class calls this once per distinct event and caches the provider.
        return new RoundedOutlineProvider(this, event2);
    }
}
