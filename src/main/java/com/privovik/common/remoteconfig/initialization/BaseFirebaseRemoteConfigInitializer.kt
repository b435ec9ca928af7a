/*
 * Declares an abstract base for startup initializers that produce a FirebaseRemoteConfigProvider.
 */
package com.privovik.common.remoteconfig.initialization

import androidx.startup.Initializer

import remoteconfig.FirebaseRemoteConfigProvider

abstract class BaseFirebaseRemoteConfigInitializer : Initializer<FirebaseRemoteConfigProvider>
