package com.privovik.common.remoteconfig.di

import javax.inject.Qualifier

/** Names the map of remote config defaults. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseRemoteConfigDefaults
