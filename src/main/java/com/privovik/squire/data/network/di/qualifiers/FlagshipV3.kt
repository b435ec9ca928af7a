package com.privovik.squire.data.network.di.qualifiers

import javax.inject.Qualifier

/**
 * Names the Retrofit of the v3 APIs (Moshi converter).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlagshipV3
