/*
 * A Glide target that receives a shop's logo at the requested width and height. It stores the logo
 * in the factory's logo cache under the shop id, then passes it to the callback. Clearing the load
 * does nothing, so the cached bitmap stays in the cache.
 */
package map.markers;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.privovik.squire.data.features.shops.Shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShopLogoTarget extends CustomTarget<Bitmap> {

    public final ShopMarkerFactory cache;

    public final Shop shop;

    public final Function1<Bitmap, Unit> onLoaded;

    public ShopLogoTarget(ShopMarkerFactory shopmarkerfactory, Shop shop, LogoBitmapCallback logobitmapcallback, int i, int j) {
        super(i, j);
        cache = shopmarkerfactory;
        this.shop = shop;
        onLoaded = logobitmapcallback;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        // The cache is keyed by shop id, so a new logo for the same shop replaces the older entry.
        cache.shopLogoCache.put(shop.getId(), bitmap);
        onLoaded.invoke(bitmap);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

    }
}
