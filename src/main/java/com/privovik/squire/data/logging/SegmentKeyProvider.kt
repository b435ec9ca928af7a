package com.privovik.squire.data.logging

import android.app.Application
import com.privovik.SquireHobokenHair.R
import config.environments.EnvironmentConfig
import javax.inject.Inject
import javax.inject.Provider

/** The analytics (Segment) write key for the environment the app talks to. */
class SegmentKeyProvider @Inject constructor(
    private val application: Application,
    private val environmentConfig: EnvironmentConfig
) : Provider<String> {
    override fun get(): String = application.getString(R.string.segment_key, environmentConfig.name)
}
