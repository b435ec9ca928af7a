/*
 * Supplies the sign-in API interface by having the injected Retrofit instance generate an
 * implementation on each get() call.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.squire.data.network.apis.SignInApi
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class SignInApiProvider @Inject constructor(private val retrofit: Retrofit) : Provider<SignInApi> {
    override fun get(): SignInApi = retrofit.create(SignInApi::class.java)
}
