package map.markers

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Suspends until the map has loaded (MapSuspendHelpers.awaitMapLoaded). */
suspend fun GoogleMap.awaitMapLoaded(): Unit =
    suspendCoroutineUninterceptedOrReturn { MapSuspendHelpers.awaitMapLoaded(this, it) }

/** Suspends until the map hands its snapshot (MapSuspendHelpers.awaitSnapshot). */
suspend fun GoogleMap.awaitSnapshot(): Bitmap? =
    suspendCoroutineUninterceptedOrReturn { MapSuspendHelpers.awaitSnapshot(this, it) }
