/*
 * Builds the flagship splash controller from working parts: a router, Firebase remote config
 * behind an overridable provider, a Retrofit version API aimed at the stub server, force-update
 * storage in the app preferences, an error delegate, and the splash event and state flows. The
 * test collects the controller's state stream and runs showSplash on a main-looper scope. It then
 * pushes load results through the same SplashEventFlow the controller was given. After each step
 * idle() runs the looper so the launched coroutines finish before the checks. The splash stays up
 * while content starts, a failed load becomes a server error message, a successful load requests
 * content, and showSplash returns only once the state is Content.
 */
package app.splash2

import android.os.Looper
import app.navigation2.AppRouter
import app.splash.showSplash
import app.update.VersionApi
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.splash.Splash
import com.privovik.splash.forceupdate.ForceUpdateStorageImpl
import com.privovik.squire.data.force_update.AndroidAppVersion
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.ribs.home_screen.main.locations.InvalidHomeResponse
import com.privovik.squire.screens.splash.flagship.FlagshipSplashController
import com.privovik.stubserver.StubServer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remoteconfig.FirebaseRemoteConfigProvider
import remoteconfig.OverridableConfigProvider
import retrofit2.Retrofit
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashControllerTest {

    /** The splash shows until the main screen's load succeeds; a failed load shows its error first. */
    @Test
    fun splashWaitsForTheMainScreenAndShowsLoadErrors() {
        val app = RuntimeEnvironment.getApplication()
        // Port 0 lets the stub server take any free port; baseUrl() then reports it, so the server
        // has to start before the Retrofit builder reads that URL.
        StubServer.start(0)
        // FirebaseApp.initializeApp returns null when it finds no Firebase options; the !! stops
        // the test right there in that case.
        val remoteConfig = FirebaseRemoteConfigProvider(FirebaseRemoteConfig.getInstance(FirebaseApp.initializeApp(app)!!), emptyMap())
        val inputs = SplashEventFlow()
        val controller = FlagshipSplashController(
            AppRouter(),
            OverridableConfigProvider(remoteConfig, app),
            Retrofit.Builder().baseUrl(StubServer.baseUrl()).build().create(VersionApi::class.java),
            ForceUpdateStorageImpl(app.getSharedPreferences("com.privovik.squire_prefs", 0)),
            ErrorDelegate(),
            inputs,
            SplashStateFlow(),
            AndroidAppVersion(app),
            remoteConfig
        )
        // MainScope runs on the main dispatcher, so the coroutines launched here wait on the
        // Robolectric main looper until idle() drains it.
        val scope = MainScope()
        val states = mutableListOf<Splash.State>()
        // The collector keeps every state, so each check below reads the newest one with last().
        scope.launch { controller.stateEventsView.collect { states += it } }
        var contentStarted = false
        // The job is kept so the test can check when showSplash returns; the lambda only records
        // that the content start was requested.
        val splash = scope.launch { controller.showSplash { contentStarted = true } }
        idle()
        assertTrue(contentStarted)
        assertTrue(states.last() is Splash.State.Splash)

        // emit suspends, so each event is sent from its own launched coroutine.
        scope.launch { inputs.emit(SplashEvent.Failed(InvalidHomeResponse())) }
        idle()
        assertEquals(Splash.State.Error(Text.ResText(R.string.error_server_answer)), states.last())

        scope.launch { inputs.emit(SplashEvent.Loaded) }
        idle()
        assertEquals(Splash.State.OnSplashResultState.ContentRequested, states.last())
        // A successful load only requests the content; showSplash is still waiting at this point.
        assertFalse(splash.isCompleted)

        // Reporting the Content state is the step that lets showSplash finish.
        scope.launch { controller.updateState(Splash.State.Content) }
        idle()
        assertTrue(splash.isCompleted)
        // The state collector never ends by itself, so cancelling the scope stops it.
        scope.cancel()
    }

    /**
     * idleFor moves the looper clock on by one second and runs every task due in that time, so any
     * short delays in the controller's flows pass too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
