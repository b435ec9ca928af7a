/*
 * Receives a loaded shop logo bitmap and builds a highlighted marker icon from it with the
 * factory. It uses the focus flag, scale and badge captured at construction, then hands the icon
 * to onLogoReady.
 */
package map.markers;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LogoBitmapCallback extends Lambda 
    implements Function1 {

    public final Function1<MarkerIcon.HighlightedMarkerIcon, Unit> onLogoReady;

    public final ShopMarkerFactory factory;

    public final boolean focused;

    public final float scale;

    /**
     * This is a boxed Integer, so it can be null.
     */
    public final Integer badgeRes;

    public LogoBitmapCallback(Function1<? super MarkerIcon.HighlightedMarkerIcon, Unit> function, ShopMarkerFactory shopmarkerfactory, boolean flag, float f, Integer integer) {
        super(1);
        onLogoReady = (Function1<MarkerIcon.HighlightedMarkerIcon, Unit>) function;
        factory = shopmarkerfactory;
        focused = flag;
        scale = f;
        badgeRes = integer;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "shopLogoBitmap");
        // All values given to drawMarker are final fields, fixed when the callback was made. Later
        // changes to the item's focus do not reach a load that is still pending.
        onLogoReady.invoke(new MarkerIcon.HighlightedMarkerIcon(factory.drawMarker(focused, scale, badgeRes, bitmap, factory.grayscalePaint)));
        return Unit.INSTANCE;
    }

}
