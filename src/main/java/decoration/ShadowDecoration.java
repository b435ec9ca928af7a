/*
 * Paints a plain, unrounded background behind an item, reaching half a stroke width past both its
 * top and bottom edges. The shared applyColors sets its fill and stroke. Its outline provider is a
 * PlainOutlineProvider, and no radius resource is read.
 */
package decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowDecoration extends DecorationBase<OversizedStateEvent.ShadowEvent> {
    @Override
    public final Drawable createDrawable(OversizedStateEvent.ShadowEvent shadowEvent) {
        Intrinsics.checkNotNullParameter(shadowEvent, "decoration");
        // A default shape model is used as is, so the corners keep the model's defaults and no
        // dimension is resolved.
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(new ShapeAppearanceModel());
        applyColors(drawable, shadowEvent);
        return drawable;
    }

    @Override
    public final void setDrawableBounds(View view, Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // Overlaps the items above and below by half a stroke width.
        drawable.setBounds(view.getLeft(), view.getTop() - this.halfStroke, view.getRight(), view.getBottom() + this.halfStroke);
    }

    @Override
    public final ViewOutlineProvider createOutlineProvider(OversizedStateEvent.ShadowEvent shadowEvent) {
        Intrinsics.checkNotNullParameter(shadowEvent, "decoration");
        // Returns a new provider on every call. The base class keeps one per distinct event.
        return new PlainOutlineProvider();
    }

    public ShadowDecoration(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
