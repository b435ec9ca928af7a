/*
 * A clustering item for one shop at a map position, with a focus flag the renderer uses to pick
 * highlighted markers. Its title and snippet are always null. Equality and the hash cover
 * position, shop and focused, so the same shop with another focused value counts as a different
 * item.
 */
package map.markers;

import com.google.maps.android.clustering.ClusterItem;

import com.privovik.squire.data.features.shops.Shop;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class ShopMapItem
    implements ClusterItem {

    public final LatLng position;

    public final Shop shop;

    public final boolean focused;

    public ShopMapItem(LatLng latlng, Shop shop, boolean flag) {
        // Position and shop are both required; null fails here before any field is set.
        Intrinsics.checkNotNullParameter(latlng, "posLatLng");
        Intrinsics.checkNotNullParameter(shop, "shop");
        position = latlng;
        this.shop = shop;
        focused = flag;
    }

    @Override 
    public final String getSnippet() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        // The instanceof test also rejects null.
        if(!(obj instanceof ShopMapItem))
            return false;
        obj = (ShopMapItem) obj;
        if(!Intrinsics.areEqual(position, ((ShopMapItem) (obj)).position))
            return false;
        if(!Intrinsics.areEqual(shop, ((ShopMapItem) (obj)).shop))
            return false;
        return focused == ((ShopMapItem) (obj)).focused;
    }

    @Override 
    public final LatLng getPosition() {
        return position;
    }

    @Override 
    public final String getTitle() {
        return null;
    }

    @Override
    public final int hashCode() {
        int i = position.hashCode();
        int j = shop.hashCode();
        byte byte0;
        if(focused) {
            byte0 = 1;
        } else {
            byte0 = 0;
        }
        // The hash is (position*31 + shop)*31 + focused, with focused counted as 1 or 0. Example:
        // hashes 3 and 5 with focused true give (93+5)*31+1 = 3039.
        return byte0 + ((i * 31 + j) * 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.f((new StringBuilder()).append("ShopMapItem(posLatLng=").append(position).append(", shop=").append(shop).append(", focused="), focused, ")");
    }
}
