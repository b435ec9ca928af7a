/*
 * Shared base for list decorations that paint a shaped background behind an item and clip the item
 * view to a matching outline. Subclasses supply the drawable, its bounds and an outline provider
 * for their event type. This class works out the stroke sizes once and colours each drawable from
 * the event's color and style. It also keeps one outline provider per event in a map. On each draw
 * it first runs the parent's drawing, then gets or creates the provider and installs it on the
 * view with outline clipping turned on.
 */
package decoration;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.h_2;

import decorationparts.DecorationPart;
import decorationparts.PrimaryDecorationPart;
import decorationparts.SecondaryDecorationPart;

import java.util.LinkedHashMap;
import java.util.List;

import com.google.android.material.shape.MaterialShapeDrawable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import sectiondecoration.BaseItemDecoration;

import kotlin.math.MathKt;

public abstract class DecorationBase<T extends OversizedStateEvent> extends BaseItemDecoration<T> {
    public final Context context;
    /**
     * Stroke width in pixels, computed once from the context's resources.
     */
    public final float strokeWidth;
    // Half the stroke width, rounded; used to overlap neighbouring items.
    public final int halfStroke;
    /**
     * Outline providers keyed by event, which relies on the event's equals and hashCode. Entries
     * are only ever added, never removed, within this class.
     */
    public final LinkedHashMap outlineProviders;
    /**
     * A fixed two-part list, primary then secondary, that getParts returns as is.
     */
    public final List<DecorationPart> parts;

    public DecorationBase(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        float stroke = h_2.h(1, resources);
        this.strokeWidth = stroke;
        // Example: a stroke of 3.0 gives a halfStroke of 2, because roundToInt rounds 1.5 up.
        this.halfStroke = MathKt.roundToInt(stroke / 2);
        this.outlineProviders = new LinkedHashMap();
        this.parts = CollectionsKt.listOf(new DecorationPart[]{new PrimaryDecorationPart(), new SecondaryDecorationPart()});
    }

    @Override
    public final void onDrawDecoration(Canvas canvas, View view, RecyclerView recyclerView, RecyclerView.State state, T oversizedStateEvent) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawDecoration(canvas, view, recyclerView, state, oversizedStateEvent);
        // A supplier is made on every draw but is only invoked on a cache miss.
        OutlineProviderSupplier supplier = new OutlineProviderSupplier((DecorationBase<OversizedStateEvent>) (DecorationBase) this, oversizedStateEvent);
        LinkedHashMap providers = this.outlineProviders;
        Object cached = providers.get(oversizedStateEvent);
        // A null lookup means there is no provider yet for this event, so one is created and
        // stored. Later draws of an equal event reuse it.
        if (cached == null) {
            cached = supplier.invoke();
            providers.put(oversizedStateEvent, cached);
        }
        ViewOutlineProvider viewOutlineProvider = (ViewOutlineProvider) cached;
        // The provider is set only when it differs, so it is not reassigned on every frame.
        // Clipping is switched on at the same point so that the outline actually trims the view.
        if (!Intrinsics.areEqual(view.getOutlineProvider(), viewOutlineProvider)) {
            view.setOutlineProvider(viewOutlineProvider);
            if (!view.getClipToOutline()) {
                view.setClipToOutline(true);
            }
        }
    }

    @Override
    public final void getDecorationOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state, T oversizedStateEvent) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Only the arguments are checked. outRect is left unchanged, so these decorations add no
        // spacing around items.
        Intrinsics.checkNotNullParameter(state, "state");
    }

    /**
     * For STROKE, the color goes to the stroke, strokeWidth to its width, and the fill gets 0 (transparent). For
     * every other style, the color goes to the fill, the stroke gets transparent and its width zero.
     */
    public final void applyColors(MaterialShapeDrawable drawable, OversizedStateEvent oversizedStateEvent) {
        Intrinsics.checkNotNullParameter(oversizedStateEvent, "decoration");
        // The colour is resolved against the context on every call.
        int color = oversizedStateEvent.getColor().resolve(this.context);
        OversizedStateEvent.Style style = oversizedStateEvent.getStyle();
        OversizedStateEvent.Style stroke = OversizedStateEvent.Style.STROKE;
        drawable.setFillColor(style == stroke ? ColorStateList.valueOf(0) : ColorStateList.valueOf(color));
        drawable.setStrokeColor(style == stroke ? ColorStateList.valueOf(color) : ColorStateList.valueOf(0));
        drawable.setStrokeWidth(style == stroke ? this.strokeWidth : 0.0f);
    }

    @Override
    public final List<DecorationPart> getParts() {
        return this.parts;
    }

    /**
     * onDrawDecoration reaches this through its cache, at most once per distinct event.
     */
    public abstract ViewOutlineProvider createOutlineProvider(T oversizedStateEvent);
}
