/*
 * Bridges Google Maps callbacks into Kotlin coroutines, and finds a zoom level that splits a shop
 * out of its cluster. awaitMapLoaded and awaitSnapshot each create a cancellable continuation and
 * register a callback that holds it. Each returns either COROUTINE_SUSPENDED or a result that is
 * ready at once, and the callback resumes the coroutine later. findSeparatingZoom asks the
 * clustering algorithm for clusters at rising zoom levels until the shop is alone or the zoom
 * reaches 25.
 */
package map.markers;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import android.graphics.Bitmap;

import com.privovik.squire.data.features.shops.Shop;
import com.google.android.gms.maps.GoogleMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class MapSuspendHelpers {
    public static final Object awaitMapLoaded(GoogleMap googleMap, Continuation<? super Unit> continuation) {
        // intercepted routes the later resume through the calling coroutine's dispatcher, not the
        // thread the map callback fires on.
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        // This must run before getResult, so that cancelling the caller's job also cancels this
        // continuation.
        cancellable.initCancellability();
        googleMap.setOnMapLoadedCallback(new MapLoadedResumer(googleMap, cancellable));
        // getResult returns COROUTINE_SUSPENDED unless the continuation was already resumed while
        // the callback was being registered. In that case the caller suspends until onMapLoaded
        // runs.
        Object q = cancellable.getResult();
        if(q == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return q;
        }

        // This is reached only when the continuation already completed without suspending. It then
        // returns Unit directly.
        return Unit.INSTANCE;
    }

    static final class MapLoadedResumer
        implements GoogleMap.OnMapLoadedCallback {

        private final GoogleMap map;

        private final kotlinx.coroutines.CancellableContinuation cancellable;

        MapLoadedResumer(GoogleMap map, kotlinx.coroutines.CancellableContinuation cancellable) {
            this.map = map;
            this.cancellable = cancellable;
        }

        @Override
        public final void onMapLoaded() {
            // The callback unregisters itself first, so the map no longer holds this resumer after
            // the first load signal.
            map.setOnMapLoadedCallback(null);
            // isActive is false once the continuation has been cancelled or resumed, so a
            // cancelled waiter is left alone.
            if(cancellable.isActive()) {
                Continuation continuation = (Continuation) cancellable;
                // Passing Unit.INSTANCE as the raw value is how a successful Result<Unit> is given
                // to resumeWith.
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }


    public static final Object awaitSnapshot(GoogleMap googleMap, Continuation<? super Bitmap> continuation) {
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        googleMap.snapshot(new SnapshotResumer(cancellable));
        // Unlike awaitMapLoaded, the raw getResult value is returned. It is either
        // COROUTINE_SUSPENDED or the bitmap, if that was delivered before this call returned.
        return cancellable.getResult();
    }

    static final class SnapshotResumer
        implements GoogleMap.SnapshotReadyCallback {

        private final kotlinx.coroutines.CancellableContinuation cancellable;

        SnapshotResumer(kotlinx.coroutines.CancellableContinuation cancellable) {
            this.cancellable = cancellable;
        }

        @Override
        public final void onSnapshotReady(Bitmap bitmap) {
            Continuation continuation = (Continuation) cancellable;
            // The bitmap from the map becomes the coroutine's result directly.
            continuation.resumeWith(bitmap);
        }
    }


    // Raises the zoom until the shop is no longer part of a cluster with several items, stopping at 25
    public static final float findSeparatingZoom(ClusterManager<ShopMapItem> clusterManager, Shop shop, float f) {
        // Clusters are computed for zoom f even when f is already 25 or more; in that case f is
        // returned unchanged.
        Set clusters = clusterManager.getAlgorithm().getClusters(f);
        if(f < 25F) {
            Intrinsics.checkNotNullExpressionValue(clusters, "clusters");
            boolean shopIsClustered = false;
            if(!clusters.isEmpty()) {
                Iterator iterator = clusters.iterator();
                while(iterator.hasNext()) {
                    Cluster cluster = (Cluster) iterator.next();
                    // Only clusters with several items are checked. A single-item cluster already
                    // shows its shop alone.
                    if(cluster.getSize() > 1) {
                        Collection items = cluster.getItems();
                        Intrinsics.checkNotNullExpressionValue(items, "cluster.items");
                        boolean containsShop = false;
                        if(!items.isEmpty()) {
                            Iterator itemIterator = items.iterator();
                            while(itemIterator.hasNext()) {
                                // Shops are matched by id, not by object identity, so a different
                                // Shop instance with the same id counts as this shop.
                                if(Intrinsics.areEqual(((ShopMapItem) itemIterator.next()).shop.getId(), shop.getId())) {
                                    containsShop = true;
                                    break;
                                }
                            }
                        }
                        if(containsShop) {
                            shopIsClustered = true;
                            break;
                        }
                    }
                }
            }

            if(shopIsClustered) {
                // Example: starting at 14, with the shop clustered at 14 and 15 but alone at 16,
                // the calls go 14, 15, 16 and return 16. A fractional start such as 24.5 that is
                // still clustered returns 25.5, because the cap is checked only before each step.
                return findSeparatingZoom(clusterManager, shop, f + 1.0F);
            }
        }
        // This is returned both when the shop is alone at zoom f and when f has reached 25.
        return f;
    }
}
