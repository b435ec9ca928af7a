/*
 * Runs the splash screen. prepare shows the splash and emits Shown, requestState runs the content
 * starter and then waits for the main screen's load outcome, and onReady emits Dismissed. Load
 * outcomes arrive as SplashEvent values on splashInputs, which is reset to Idle after each read
 * and before the splash is shown. A failure shows an error state and keeps waiting. A success
 * becomes ForceUpdate, SoftUpdate or ContentRequested, depending on a remote config flag and the
 * update type.
 */
package app.splash2

import app.errors.Result2
import app.navigation2.AppRouter
import app.screenlinks.BaseFragmentFactory
import app.screenlinks.ExternalLinkScreen
import app.screenparams.ScreenParams
import app.splash.ContentFragment
import app.splash.SplashController
import app.update.SheetController
import app.update.VersionApi
import app.version.AppVersion
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.splash.Splash
import com.privovik.splash.Splash.State.OnSplashResultState.ContentRequested
import com.privovik.splash.Splash.State.OnSplashResultState.ForceUpdate
import com.privovik.splash.Splash.State.OnSplashResultState.SoftUpdate
import com.privovik.splash.SplashArgs
import com.privovik.splash.forceupdate.CheckUpdateResponse
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.ribs.home_screen.main.locations.InvalidHomeResponse
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import remoteconfig.ConfigProvider
import remoteconfig.RemoteConfigProvider

public abstract class CommonSplashController  (
    private val router: AppRouter,

    private val appVersion: AppVersion,
    private val configProvider: ConfigProvider,
    private val forceUpdateApi: VersionApi,
    private val forceUpdateStorage: SheetController,
    private val errorDelegate: ErrorDelegate,
    private val splashInputs: SplashEventFlow,
    private val splashOutputs: SplashStateFlow,
    private val firebaseRemoteConfigProvider: RemoteConfigProvider
) : SplashController() {

    /**
     * Store page screen that createTracker returns.
     */
    private val storeLink =  ExternalLinkScreen("https://play.google.com/store/apps/details?id=com.example.salonbooking")

    /**
     * createRouter returns this same instance on every call.
     */
    private val placeholder =  BaseFragmentFactory(callback =  ScreenParams(0) )

 public override fun createContentSource(): AppVersion = appVersion

  public override fun createTracker(): ExternalLinkScreen = storeLink

   public override fun createRouter(): BaseFragmentFactory =  placeholder

    /**
     * checkMainThread runs before any state change. Shown is emitted only after the Splash state
     * holds the app version.
     */
    public override suspend fun prepare() {
        checkMainThread()
        updateState(Splash.State.Splash(appVersion))
        splashOutputs.emit(SplashState.Shown)
    }

     public override fun getDisplayHost(): AppRouter = router

    public override suspend fun onReady() {
        splashOutputs.emit(SplashState.Dismissed)
    }

    public override  fun createContentFragment(args : SplashArgs.ContentByContainerId): ContentFragment {
        return ContentFragment().apply { setContentArgs(args) }
    }

     /**
      * Suspends until splashInputs yields a Loaded or Failed event, then maps that event to
      * Result2.
      */
     suspend fun getMainScreenLoadResult() : Result2<Unit> {
        // wait for the first load result, then reset the input
        val input = splashInputs.first { it !is SplashEvent.Idle } as SplashEvent
        // Resetting to Idle keeps a later call from picking up this same event again.
        splashInputs.emit(SplashEvent.Idle)
        // Idle cannot reach here because first has already filtered it out.
        return when (input) {
            is SplashEvent.Failed -> Result2.Failure(error = input.error)
            is SplashEvent.Loaded -> Result2.Success(Unit)
            is SplashEvent.Idle -> error("should not happen")
        }
    }
   suspend fun resolveUpdateState(updateType: Function0<CheckUpdateResponse.UpdateType?>): Splash.State.OnSplashResultState {
        // The loop repeats only on failure; every success branch returns.
        while (true) {
            when (val result = getMainScreenLoadResult()) {
                is Result2.Success -> {
                    // When this remote config flag is false, a successful load always yields
                    // ContentRequested.
                    val isV2Enabled =
                        configProvider.getBoolean("ForceUpdate")

                    if (isV2Enabled) {
                        return when (updateType.invoke()) {
                            // With no update type, the stored sheet setting decides: isDraggable
                            // true gives ForceUpdate, false gives ContentRequested.
                            null -> {
                                // no update type known: fall back to forceUpdateStorage
                                if (forceUpdateStorage.isDraggable) ForceUpdate else ContentRequested
                            }

                            CheckUpdateResponse.UpdateType.Force -> ForceUpdate
                            CheckUpdateResponse.UpdateType.Optional -> SoftUpdate
                            CheckUpdateResponse.UpdateType.None -> ContentRequested
                        }
                    } else {
                        return ContentRequested
                    }
                }

                is Result2.Failure -> {
                    // InvalidHomeResponse gets a fixed server-answer message; errorDelegate maps
                    // every other error.
                    val errorText = if (result.error is InvalidHomeResponse) {
                        Text.ResText(resId = R.string.error_server_answer)
                    } else {
                        errorDelegate.map(result.error)
                    }
                    // After the error is shown, the loop waits for the next load event, so a later
                    // Loaded can still end the splash.
                    updateState(Splash.State.Error(errorText))
                }
            }

        }
    }
 /**
  * h is awaited before resolveUpdateState starts reading splashInputs.
  */
 public override  suspend fun requestState(h: suspend () -> Unit): Splash.State.OnSplashResultState {
        return coroutineScope {
            // Starting the content first lets the main screen load while the splash shows.
            h()
            // The supplier always returns null here, so with the flag on, the outcome depends only
            // on forceUpdateStorage.isDraggable.
            resolveUpdateState { null }
        }
    }

     public override suspend fun showSplashState() {
        // Clears any earlier load result before the superclass shows the splash, so
        // resolveUpdateState reacts only to events from this run.
        splashInputs.emit(SplashEvent.Idle)
        super.showSplashState()
    }
}
