/*
 * Supplies the barbers API interface by having the injected Retrofit instance generate an
 * implementation on each get() call.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.squire.data.network.apis.BarbersApi
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class BarbersApiProvider @Inject constructor(private val retrofit: Retrofit) : Provider<BarbersApi> {
    override fun get(): BarbersApi = retrofit.create(BarbersApi::class.java)
}
