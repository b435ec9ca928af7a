package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature

import com.privovik.squire.data.network.apis.CustomerApi
import com.privovik.squire.data.network.responses.AuthResponse
import io.reactivex.Single

// The sign-in with Google request: the account's id token for the server's session.
internal fun CustomerApi.signInWithGoogle(googleIdToken: String): Single<AuthResponse> =
    googleLogin(mapOf("idToken" to googleIdToken))
