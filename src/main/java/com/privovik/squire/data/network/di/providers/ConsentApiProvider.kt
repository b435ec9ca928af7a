/*
 * Supplies the consent API interface, generated by the injected Retrofit instance whenever get()
 * is called.
 */
package com.privovik.squire.data.network.di.providers

import consent.ConsentApi
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class ConsentApiProvider @Inject constructor(private val retrofit: Retrofit) : Provider<ConsentApi> {
    override fun get(): ConsentApi = retrofit.create(ConsentApi::class.java)
}
