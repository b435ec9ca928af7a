package com.privovik.squire.data

import android.app.Application
import javax.inject.Inject

/**
 * Holds the Application for injection; mappers read texts and colours through it.
 */
@Suppress("HardCodedStringLiteral")
class ResourceProvider @Inject constructor(
    val application: Application
)
