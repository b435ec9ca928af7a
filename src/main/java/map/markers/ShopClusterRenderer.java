/*
 * Draws shop markers and cluster bubbles for the clustering library. The constructor prepares two
 * tinted copies of one marker drawable, a bubble generator for cluster counts and a
 * ShopMarkerFactory. Single shops get their icon from the factory. When that icon is a highlighted
 * selectable one, a logo load starts, and its callback swaps the logo icon onto the live marker.
 * Cluster icons are built per size bucket and cached, and the public highlightEnabled flag decides
 * whether focused items may be drawn highlighted.
 */
package map.markers;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ShopClusterRenderer extends DefaultClusterRenderer<ShopMapItem> {

    public final Context context;

    public final ClusterManager<ShopMapItem> clusterManager;

    /**
     * This field is public and mutable. An item is drawn highlighted only while this is true and
     * the item's own focused flag is true.
     */
    public boolean highlightEnabled;

    /**
     * Maps a bucket number from getBucket to its finished cluster icon. Nothing here clears it, so
     * each bucket's bitmap is made once per renderer.
     */
    public final SparseArray<BitmapDescriptor> iconCache;

    /**
     * Produces the cluster count bitmaps, drawn on the default-tinted marker background.
     */
    public IconGenerator iconBubble;

    public ShopMarkerFactory shopIconFactory;

    public ShopClusterRenderer(Context context, GoogleMap map, ClusterManager manager) {
        super(context, map, manager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.context = context;
        clusterManager = manager;
        int secondaryColor = com.google.gson.internal.h_2.o(R.attr.squireColorSecondary, context);
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_map_item);
        Intrinsics.checkNotNull(drawable);
        // mutate gives this copy its own drawable state, so tinting it does not change other
        // drawables loaded from the same resource. The highlighted copy below is made the same
        // way.
        Drawable defaultIcon = drawable.mutate();
        Intrinsics.checkNotNullExpressionValue(defaultIcon, "getDrawable(context, R.d\u2026e.ic_map_item)!!.mutate()");
        defaultIcon.setTint(secondaryColor);
        int primaryColor = com.google.gson.internal.h_2.o(R.attr.squireColorPrimary, context);
        Drawable drawable2 = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_map_item);
        Intrinsics.checkNotNull(drawable2);
        Drawable highlightedIcon = drawable2.mutate();
        Intrinsics.checkNotNullExpressionValue(highlightedIcon, "getDrawable(context, R.d\u2026e.ic_map_item)!!.mutate()");
        highlightedIcon.setTint(primaryColor);
        iconCache = new SparseArray<>();
        defaultIcon.setBounds(0, 0, defaultIcon.getIntrinsicWidth(), defaultIcon.getIntrinsicHeight());
        // The highlighted copy takes the default copy's intrinsic size. Both come from the same
        // resource, so the two marker styles share one set of bounds.
        highlightedIcon.setBounds(0, 0, defaultIcon.getIntrinsicWidth(), defaultIcon.getIntrinsicHeight());
        IconGenerator bubble = new IconGenerator(context);
        SquareTextView textView = new SquareTextView(context);
        // The value -2 is WRAP_CONTENT, used for both width and height, so the square view sizes
        // itself to the count text.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // IconGenerator looks up the amu_text id inside its content view to place the text given
        // to makeIcon.
        textView.setId(R.id.amu_text);
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        int padding = com.google.gson.internal.h_2.h(12, resources);
        textView.setPadding(padding, padding, padding, padding);
        bubble.setContentView(textView);
        bubble.setTextAppearance(context, R.style.TextAppearance_Squire_Cluster);
        // The bubble uses the default-tinted icon as its background, so cluster bubbles match
        // unhighlighted markers.
        bubble.setBackground(defaultIcon);
        iconBubble = bubble;
        Resources resources1 = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources1, "context.resources");
        int markerPadding = com.google.gson.internal.h_2.h(12, resources1);
        Integer logo = R.drawable.logoimage;
        // The factory receives both tinted icons and the logo resource, and paints every
        // single-shop marker from then on.
        shopIconFactory = new ShopMarkerFactory(context, markerPadding, defaultIcon, highlightedIcon, logo);
    }

    // A cluster is drawn only when it holds several items and every item has a shop
    @Override
    public final boolean shouldRenderAsCluster(Cluster<ShopMapItem> cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        if(cluster.getSize() > 1) {
            Iterable iterable = cluster.getItems();
            Intrinsics.checkNotNullExpressionValue(iterable, "cluster.items");
            // Collects each item's shop, presized to the item count.
            ArrayList arraylist = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for(Object element : iterable) {
                arraylist.add(((ShopMapItem) element).shop);
            }
            // A single null shop among the items makes the whole group render as separate markers
            // instead.
            if(!arraylist.contains(null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onBeforeClusterItemRendered(ShopMapItem clusterItem, MarkerOptions markeroptions) {
        ShopMapItem item = (ShopMapItem) clusterItem;
        Intrinsics.checkNotNullParameter(item, "item");
        // The highlight decision is true only when highlightEnabled and item.focused are both
        // true. The same value is passed again to the logo load below.
        MarkerIcon icon = shopIconFactory.createMarkerIcon(context, item.shop, highlightEnabled && item.focused);
        // Sets the first icon and clears the snippet before the marker exists on the map.
        markeroptions.icon(icon.getBitmapDescriptor()).snippet(null);
        // Only a highlighted selectable icon starts a logo load. When the logo arrives,
        // ShopMarkerIconAction looks up the marker by item, replaces the icon, clears the snippet
        // and opens the info window.
        if(icon instanceof MarkerIcon.SelectableMarkerIcon && ((MarkerIcon.SelectableMarkerIcon) icon).isHighlighted()) {
            shopIconFactory.loadShopLogo(context, item.shop, highlightEnabled && item.focused, new ShopMarkerIconAction(this, item));
        }
    }

    @Override
    public final void onClusterItemUpdated(ShopMapItem clusterItem, Marker marker) {
        ShopMapItem item = (ShopMapItem) clusterItem;
        Intrinsics.checkNotNullParameter(item, "item");
        // This makes the same icon choice as the first render, but applies it to a marker that
        // already exists.
        MarkerIcon icon = shopIconFactory.createMarkerIcon(context, item.shop, highlightEnabled && item.focused);
        marker.setIcon(icon.getBitmapDescriptor());
        if(icon instanceof MarkerIcon.SelectableMarkerIcon && ((MarkerIcon.SelectableMarkerIcon) icon).isHighlighted()) {
            // The callback here only replaces the icon and opens the info window; it leaves the
            // snippet as it is.
            shopIconFactory.loadShopLogo(context, item.shop, highlightEnabled && item.focused, new ShopMarkerShowAction(this, item));
        }
    }

    // Cluster icons are cached per bucket
    public final BitmapDescriptor getClusterIcon(Cluster<ShopMapItem> cluster) {
        // Clusters whose sizes fall into the same bucket share one cached icon and the label that
        // getClusterText gives for that bucket.
        int bucket = getBucket(cluster);
        BitmapDescriptor descriptor = iconCache.get(bucket);
        if(descriptor == null) {
            // On a cache miss, the bubble bitmap is generated once and stored under the bucket
            // key.
            descriptor = BitmapDescriptorFactory.fromBitmap(iconBubble.makeIcon(getClusterText(bucket)));
            iconCache.put(bucket, descriptor);
        }
        Intrinsics.checkNotNullExpressionValue(descriptor, "descriptor");
        return descriptor;
    }

    @Override
    public final void onBeforeClusterRendered(Cluster<ShopMapItem> cluster, MarkerOptions markeroptions) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        Intrinsics.checkNotNullParameter(markeroptions, "markerOptions");
        // New clusters and updated clusters both take their icon from the same cache, so a
        // bucket's bitmap is reused across redraws.
        markeroptions.icon(getClusterIcon(cluster));
    }

    @Override
    public final void onClusterUpdated(Cluster<ShopMapItem> cluster, Marker marker) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        marker.setIcon(getClusterIcon(cluster));
    }

}
