package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature

import com.privovik.squire.data.network.apis.CustomerApi
import com.privovik.squire.data.network.responses.AuthResponse
import io.reactivex.Single

// Google sign-in is a sign-in service that is not run here: its request answers "not available".
internal fun CustomerApi.signInWithGoogle(googleIdToken: String): Single<AuthResponse> =
    Single.error(UnsupportedOperationException("Google sign-in is not available"))
