package com.privovik.splash.forceupdate

import javax.inject.Qualifier

/**
 * Names the unauthorized client and the server address of the version check.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceUpdate
