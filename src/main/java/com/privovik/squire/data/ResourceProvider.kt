package com.privovik.squire.data

import android.app.Application
import javax.inject.Inject

/**
 * Holds the Application for injection and exposes no members.
 */
@Suppress("HardCodedStringLiteral")
class ResourceProvider @Inject constructor(
    private val application: Application
)
