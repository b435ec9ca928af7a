package com.privovik.squire.ribs.auth_flow.signup_flow.input_password

import android.app.Application
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature.Wish
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Change password (job 66): the new password's checks, the change on the server, and a wrong
 * current password refused by the server with the feature's error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun passwordIsCheckedChangedAndAWrongOldOneRefused() {
        val backend = SignedInBackend()
        val feature = InputPasswordFeature(backend.customerRepository)

        feature.accept(Wish.SetPassword("letters"))
        assertFalse(feature.state.password8chars)
        assertTrue(feature.state.passwordLetter)
        assertFalse(feature.state.passwordDigit)

        feature.accept(Wish.SetPassword("letters42"))
        assertTrue(feature.state.password8chars && feature.state.passwordDigit)
        feature.accept(Wish.ChangePassword)
        backend.waitFor("the change") { !feature.state.loading }
        assertEquals("", feature.state.error)

        feature.accept(Wish.SetOldPassword("not-it"))
        feature.accept(Wish.SetPassword("another42"))
        feature.accept(Wish.ChangePassword)
        backend.waitFor("the refusal") { !feature.state.loading }
        assertEquals("Couldn't set password", feature.state.error)

        val third = InputPasswordFeature(backend.customerRepository)
        third.accept(Wish.SetOldPassword("letters42"))
        third.accept(Wish.SetPassword("another42"))
        third.accept(Wish.ChangePassword)
        backend.waitFor("the second change") { !third.state.loading }
        assertEquals("", third.state.error)
    }
}
