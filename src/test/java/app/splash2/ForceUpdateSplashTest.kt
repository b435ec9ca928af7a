package app.splash2

import android.os.Looper
import app.navigation2.AppRouter
import app.splash.showSplash
import app.update.VersionApi
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovik.splash.Splash
import com.privovik.splash.forceupdate.ForceUpdateStorageImpl
import com.privovik.squire.data.force_update.AndroidAppVersion
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.splash.flagship.FlagshipSplashController
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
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
class ForceUpdateSplashTest {

    /** With the ForceUpdate flag on, a stored force-update request blocks the content; once cleared, the content opens. */
    @Test
    fun forceUpdateRequestBlocksUntilCleared() {
        val app = RuntimeEnvironment.getApplication()
        val remoteConfig = FirebaseRemoteConfigProvider(FirebaseRemoteConfig.getInstance(FirebaseApp.initializeApp(app)!!), emptyMap())
        val config = OverridableConfigProvider(remoteConfig, app)
        config.sharedPreferences.edit().putBoolean("ForceUpdate", true).commit()
        val storage = ForceUpdateStorageImpl(app.getSharedPreferences("com.privovik.squire_prefs", 0))
        storage.setDraggable(true)

        assertEquals(Splash.State.OnSplashResultState.ForceUpdate, resultState(app, config, storage, remoteConfig))
        storage.collapse()
        assertEquals(Splash.State.OnSplashResultState.ContentRequested, resultState(app, config, storage, remoteConfig))
    }

    private fun resultState(
        app: android.app.Application, config: OverridableConfigProvider, storage: ForceUpdateStorageImpl, remoteConfig: FirebaseRemoteConfigProvider
    ): Splash.State {
        val inputs = SplashEventFlow()
        val controller = FlagshipSplashController(
            AppRouter(), config, Retrofit.Builder().baseUrl("http://localhost/").build().create(VersionApi::class.java),
            storage, ErrorDelegate(), inputs, SplashStateFlow(), AndroidAppVersion(app), remoteConfig
        )
        val scope = MainScope()
        val states = mutableListOf<Splash.State>()
        scope.launch { controller.stateEventsView.collect { states += it } }
        scope.launch { controller.showSplash { } }
        idle()
        scope.launch { inputs.emit(SplashEvent.Loaded) }
        idle()
        scope.cancel()
        return states.last()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
