/*
 * Supplies the locations API interface by having the injected Retrofit instance generate an
 * implementation on each get() call.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.squire.data.network.apis.LocationsApi
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class LocationsApiProvider @Inject constructor(private val retrofit: Retrofit) : Provider<LocationsApi> {
    override fun get(): LocationsApi = retrofit.create(LocationsApi::class.java)
}
