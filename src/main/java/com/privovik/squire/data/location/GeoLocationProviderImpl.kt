/*
 * Wraps LocationManager in an RxJava Observable. Each subscription reads the cached fixes once,
 * then registers one listener on the enabled providers, and removes it on disposal. observeLatLon
 * maps the same stream to LatLon.
 */
package com.privovik.squire.data.location

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.location2.LocationProvider
import com.privovik.squire.data.features.common.LatLon
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The device's position from Android's location service: the last known fix first, then each
 * update, while someone observes. Callers ask for the location permission first.
 */
class GeoLocationProviderImpl @Inject constructor(private val application: Application) : LocationProvider {

    /**
     * Each subscriber gets its own listener, and the stream never completes on its own.
     */
    @SuppressLint("MissingPermission")
    override fun observeLocation(): Observable<Location> = Observable.create { emitter ->
        val manager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only providers enabled right now are used, so if none is enabled nothing is emitted and
        // no listener is registered.
        val providers = manager.getProviders(true)
        // Of the cached fixes, the newest goes out first. A GPS fix from a minute ago wins over a
        // network fix from an hour ago, and with no cached fix nothing is sent here.
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let(emitter::onNext)
        val listener = LocationListener { emitter.onNext(it) }
        // A zero interval and zero distance ask for every update, and the main looper delivers the
        // callbacks on the main thread whatever thread subscribed.
        providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
        // Disposing removes the one listener from every provider it was registered with.
        emitter.setCancellable { manager.removeUpdates(listener) }
    }

    /**
     * Keeps only latitude and longitude from each Location.
     */
    override fun observeLatLon(): Observable<LatLon> = observeLocation().map { LatLon(it.latitude, it.longitude) }
}
