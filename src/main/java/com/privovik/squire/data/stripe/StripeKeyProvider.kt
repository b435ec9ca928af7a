package com.privovik.squire.data.stripe

import android.app.Application
import com.privovik.SquireHobokenHair.R
import config.environments.EnvironmentConfig
import javax.inject.Inject
import javax.inject.Provider

/** Stripe's publishable key for the environment the app talks to. */
class StripeKeyProvider @Inject constructor(
    private val application: Application,
    private val environmentConfig: EnvironmentConfig
) : Provider<String> {
    override fun get(): String = application.getString(R.string.stripe_key, environmentConfig.name)
}
