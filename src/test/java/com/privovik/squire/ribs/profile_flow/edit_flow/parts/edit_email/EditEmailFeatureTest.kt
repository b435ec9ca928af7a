/*
 * Builds the email form on a signed-in customer and checks its error flag against the customer's
 * email and then two typed addresses. Each assertion follows accept directly, with no waitFor, so
 * the flag must be set while the wish is handled.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email

import android.app.Application
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature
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
 * Edit email: the form starts with the signed-in customer's email; a malformed one is
 * flagged, a valid one clears the flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditEmailFeatureTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun formStartsWithTheCustomersEmailAndFlagsAMalformedOne() {
        val backend = SignedInBackend()
        val feature = EditEmailFeature(backend.customerRepository)
        // The form's first email comes from the repository's current customer, so a customer must
        // be signed in before the feature is built.
        assertEquals(backend.customerRepository.getCurrentCustomer()!!.email, feature.state.email)
        assertFalse(feature.state.emailError)

        // This address lacks a dot after the @, which raises the flag; the next one differs only
        // by its .test ending and clears it.
        feature.accept(EditEmailFeature.Wish.UpdateEmailWish("new.address@example"))
        assertTrue(feature.state.emailError)
        feature.accept(EditEmailFeature.Wish.UpdateEmailWish("new.address@example.test"))
        assertFalse(feature.state.emailError)
    }
}
