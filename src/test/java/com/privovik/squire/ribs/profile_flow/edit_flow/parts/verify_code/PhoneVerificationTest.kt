package com.privovik.squire.ribs.profile_flow.edit_flow.parts.verify_code

import android.app.Application
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.verify_code.types.PhoneVerificator
import com.privovik.squireui.inputs.VerificationCodeTextfield.ViewState
import com.privovik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import verification.VerificationFeature
import verification.VerificationFeature.Wish

/**
 * Edit phone and verify code (jobs 64, 65): the server sends a code to the new phone, a wrong code
 * is refused, the right one changes the customer's phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneVerificationTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun newPhoneIsVerifiedWithTheCodeTheServerSent() {
        val backend = SignedInBackend()
        val feature = VerificationFeature(PhoneVerificator(backend.customerRepository, "Verify your phone"))

        feature.accept(Wish.UpdatePhone("+1 201 555 0199"))
        assertTrue(feature.state.description.endsWith("phone ending in 0199"))
        feature.accept(Wish.RequestCode)
        backend.waitFor("the code") { feature.state.codeState == ViewState.Resent }
        val code = StubServer.changeCode(backend.customerId, "phone")!!

        feature.accept(Wish.UpdateCode(if (code == "000000") "111111" else "000000"))
        backend.waitFor("the refusal") { feature.state.codeState == ViewState.Invalid }

        feature.accept(Wish.UpdateCode(code))
        backend.waitFor("the verification") { feature.state.codeState == ViewState.Valid }
        assertEquals("+1 201 555 0199", backend.customerRepository.getCurrentCustomer()!!.phone)
    }
}
