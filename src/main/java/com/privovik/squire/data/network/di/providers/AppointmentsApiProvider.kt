/*
 * Turns the injected Retrofit instance into an implementation of the appointments API interface
 * each time get() is called.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.squire.data.network.apis.AppointmentsApi
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class AppointmentsApiProvider @Inject constructor(private val retrofit: Retrofit) : Provider<AppointmentsApi> {
    override fun get(): AppointmentsApi = retrofit.create(AppointmentsApi::class.java)

    companion object
}
