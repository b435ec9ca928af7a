package com.privovik.squire.ribs.profile_flow.edit_notifications

import android.app.Application
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature.Wish
import com.privovik.stubserver.StubServer
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Edit notifications: the settings load from the server, a toggle changes the cancel
 * channels, saving puts them on the server; a toggle that would turn every channel off is ignored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrateVikFeatureTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun toggledChannelsAreSavedOnTheServerButNeverAllOff() {
        val backend = SignedInBackend()
        val feature = DrateVikFeature(backend.customerRepository)
        val saved = mutableListOf<DrateVikFeature.News>()
        Observable.wrap(feature.news).subscribe { saved += it }
        backend.waitFor("the settings") { feature.state.notificationSettings != null }

        feature.accept(Wish.ToggleChannelsOff)
        backend.waitFor("the toggle") { feature.state.notificationSettings!!.cancel.email == false }
        feature.accept(Wish.Refresh)
        backend.waitFor("the save") { saved.isNotEmpty() }

        val onServer = backend.customerRepository.customerApi.getCurrentUser().blockingGet().notificationSettings!!
        assertEquals(feature.state.notificationSettings, onServer)
        assertEquals(false, onServer.cancel.email)
        assertEquals(true, onServer.confirm.email)

        feature.accept(Wish.ToggleChannelsOn)
        backend.waitFor("the phone toggle") { feature.state.notificationSettings!!.cancel.phone == false }
        feature.accept(Wish.Reset)
        assertEquals(true, feature.state.notificationSettings!!.cancel.push)
    }

    /** Settings that fail to load (the server is down) end the loading, so the screen stops its spinner. */
    @Test
    fun settingsThatFailToLoadEndTheLoading() {
        val backend = SignedInBackend()
        StubServer.stop()
        val feature = DrateVikFeature(backend.customerRepository)
        val states = mutableListOf<DrateVikFeature.State>()
        Observable.wrap(feature).subscribe { states += it }
        backend.waitFor("the failed load") { states.size >= 3 } // the first state, Loaded's, then Error's
        assertEquals(false, feature.state.loading)
    }
}
