/*
 * Supplies the customer API interface by having the injected Retrofit instance generate an
 * implementation on each get() call.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.squire.data.network.apis.CustomerApi
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class CustomerApiProvider @Inject constructor(private val retrofit: Retrofit) : Provider<CustomerApi> {
    override fun get(): CustomerApi = retrofit.create(CustomerApi::class.java)
}
