/*
 * Gives the shared splash flow its injected dependencies, and changes only the content screen it
 * builds. Each content request gets a new SplashFragment that holds the container id it was given.
 * The app version, received eighth, is passed to the base class second.
 */
package com.privovik.squire.screens.splash.branded

import app.navigation2.AppRouter
import app.splash.ContentFragment
import app.splash2.CommonSplashController
import app.splash2.SplashEventFlow
import app.splash2.SplashStateFlow
import app.splash.SplashFragment
import app.update.SheetController
import app.update.VersionApi
import com.privovik.splash.SplashArgs
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.utils.mvu.FlowNavigation
import javax.inject.Inject
import remoteconfig.ConfigProvider
import remoteconfig.FirebaseRemoteConfigProvider
import app.version.AppVersion

class BrandedSplashController @Inject constructor(
    @FlowNavigation router: AppRouter,
    configProvider: ConfigProvider,
    forceUpdateApi: VersionApi,
    forceUpdateStorage: SheetController,
    errorDelegate: ErrorDelegate,
    splashInputs: SplashEventFlow,
    splashOutputs: SplashStateFlow,
    appVersion: AppVersion,
    firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider,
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
) {
    /**
     * The fragment gets the id through setContentArgs inside apply, so it is set before the caller
     * receives it.
     */
    override fun createContentFragment(id: SplashArgs.ContentByContainerId): ContentFragment {
        return SplashFragment().apply { setContentArgs(id) }
    }
}
