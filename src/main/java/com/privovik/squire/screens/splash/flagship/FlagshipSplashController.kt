/*
 * Runs the shared splash flow unchanged. Every injected dependency goes straight to
 * CommonSplashController, and nothing is overridden.
 */
package com.privovik.squire.screens.splash.flagship

import app.navigation2.AppRouter
import app.splash2.CommonSplashController
import app.splash2.SplashEventFlow
import app.splash2.SplashStateFlow
import app.update.SheetController
import app.update.VersionApi
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.utils.mvu.FlowNavigation
import javax.inject.Inject
import remoteconfig.ConfigProvider
import remoteconfig.FirebaseRemoteConfigProvider
import app.version.AppVersion

class FlagshipSplashController @Inject constructor(
    @FlowNavigation router: AppRouter,
    configProvider: ConfigProvider,
    forceUpdateApi: VersionApi,
    forceUpdateStorage: SheetController,
    errorDelegate: ErrorDelegate,
    splashInputs: SplashEventFlow,
    splashOutputs: SplashStateFlow,
    appVersion: AppVersion,
    firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider
) : CommonSplashController(
    router,
    appVersion,
    configProvider,
    forceUpdateApi,
    forceUpdateStorage,
    errorDelegate,
    splashInputs,
    splashOutputs,
    firebaseRemoteConfigProvider
)
