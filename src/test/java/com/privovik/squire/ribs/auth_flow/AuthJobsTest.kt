package com.privovik.squire.ribs.auth_flow

import android.widget.TextView
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.android.main.MainActivity
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.auth.AuthorizationFeature.State.FeatureState
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import dialog.DialogState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The auth jobs from the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    private fun auth() = SquireApp.scope.getInstance(AuthorizationFeature::class.java).state.featureState

    private fun AppDriver.status() = (find("text_status") as TextView).text.toString()

    /** The main flow's Sign up / Sign in (the auth home's Close closes it), the auth home's Sign in, the email, its code and Resend. */
    @Test
    fun emailCodeSignsInFromTheMainFlow() {
        val app = AppDriver()
        val customerId = SquireApp.scope.getInstance(SignInApi::class.java)
            .requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest("", "ada@example.com")).blockingGet().customerId
        app.tap("buttonSignIn")
        app.tap("close")
        assertNull(app.find("signInButton"))
        app.tap("buttonSignIn")
        app.tap("signInButton")
        app.type("input", "ada@")
        assertFalse(app.find("acceptInput")!!.isClickable)
        repeat(2) { app.tap("buttonClose") } // the first hides the keyboard, the second closes the page as back does
        assertNull(app.find("acceptInput"))
        app.tap("signInButton")
        app.type("input", "ada@example.com")
        app.tap("acceptInput")
        val sent = StubServer.issuedCode(customerId)
        app.tap("resend_code") // Resend: a new code is sent
        assertNotEquals(sent, StubServer.issuedCode(customerId))
        app.type("input_verification", StubServer.issuedCode(customerId)!!)
        app.settleUntil { app.find("buttonSignIn") == null }

        assertEquals(customerId, (auth() as FeatureState.SignedInState).customer.id)
        assertNull(app.find("buttonSignIn") ?: app.find("signInButton"))
    }

    /** After a refused code (as a disabled account's is), back leaves the code page, then the email page. */
    @Test
    fun backLeavesTheCodePageAfterARefusedCode() {
        val app = AppDriver()
        SquireApp.scope.getInstance(SignInApi::class.java).requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest("", "ada@example.com")).blockingGet()
        app.tap("buttonSignIn")
        app.tap("signInButton")
        app.type("input", "ada@example.com")
        app.tap("acceptInput")
        app.type("input_verification", "000000")
        app.settleUntil { app.find("Code is invalid") != null }
        if (app.keyboardShown()) app.back() // as on a phone, back hides a page's keyboard first
        app.back()
        assertTrue(app.screen(), app.find("input")!!.isEnabled) // the email page takes a new address again
        if (app.keyboardShown()) app.back()
        app.back()
        assertNull(app.screen(), app.find("input_verification"))
    }

    /**
     * Look up refuses an unknown code and finds a booking by its code; the main flow's Sign in then
     * offers the booking's phone and email (its close button closes it), and the code texted to the phone signs its
     * customer in (a wrong one is refused).
     */
    @Test
    fun lookedUpBookingSignsItsCustomerInByPhone() {
        val app = AppDriver()
        val code = StubServer.bookGuest("ada@example.com", "2015550199", "Lovelace")
        app.tap("buttonLookup")
        app.type("input_verification", "NOPE42")
        app.settleUntil { app.find("Code is invalid") != null }
        assertEquals("Code is invalid", app.status())
        app.type("input_verification", code)
        app.settleUntil { app.find("containerCode") == null }
        assertTrue(auth() is FeatureState.KycState)

        app.tap("buttonSignIn")
        assertTrue(app.find("Continue with 0199") != null && app.find("Continue with a•a@e•••") != null)
        app.tap("buttonClose")
        assertNull(app.find("buttonContinueWithPhone"))
        app.tap("buttonSignIn")
        app.tap("buttonContinueWithPhone")
        app.type("input_verification", "000000")
        app.settleUntil { app.find("Code is invalid") != null }
        assertEquals("Code is invalid", app.status())
        app.type("input_verification", StubServer.issuedCode(StubServer.customerId("ada@example.com")!!)!!)
        app.settleUntil { auth() is FeatureState.SignedInState }

        assertEquals("ada@example.com", (auth() as FeatureState.SignedInState).customer.email)
    }

    /** Look up's Close after a wrong code: the first tap hides the keyboard the code brought up, the second closes Look up. */
    @Test
    fun lookUpClosesOnceItsKeyboardIsHidden() {
        val app = AppDriver()
        app.tap("buttonLookup")
        app.type("input_verification", "123456")
        app.tap("buttonClose")
        assertTrue(app.find("containerCode") != null)
        app.tap("buttonClose")
        assertNull(app.find("containerCode"))
    }

    /** A booking without the customer's last name asks for it before the emailed code signs the customer in, and the server keeps it. */
    @Test
    fun missingLastNameIsAskedBeforeTheEmailCodeSignsIn() {
        val app = AppDriver()
        val code = StubServer.bookGuest("bob@example.com", "2015550123", null)
        app.tap("buttonLookup")
        app.type("input_verification", code)
        app.settleUntil { app.find("containerCode") == null }
        app.tap("buttonSignIn")
        app.tap("buttonContinueWithEmail")
        app.type("input_verification", StubServer.issuedCode(StubServer.customerId("bob@example.com")!!)!!)
        app.settleUntil { app.find("lastNameInput") != null }
        assertFalse(app.find("continueButton")!!.isEnabled)
        app.type("lastNameInput", "Builder")
        app.tap("continueButton")
        app.settleUntil { auth() is FeatureState.SignedInState }

        val customer = (auth() as FeatureState.SignedInState).customer
        assertEquals("bob@example.com" to "Builder", customer.email to customer.lastName)
    }

    /**
     * Sign up, an email and a password (checked as it is typed), names and phone; an email that is taken
     * is told in the server's words; the texted code signs the new customer in.
     */
    @Test
    fun signUpCreatesTheAccountAndTheTextedCodeSignsIn() {
        val app = AppDriver()
        StubServer.bookGuest("ada@example.com", "2015550199", "Lovelace")
        app.tap("buttonSignIn")
        app.tap("signUpButton")
        app.type("emailInput", "ada@example.com")
        app.type("passwordInput", "secret")
        assertFalse(app.find("passwordDigit")!!.isSelected)
        app.type("passwordInput", "secret!!")
        assertFalse(app.find("passwordDigit")!!.isSelected)
        app.type("passwordInput", "secret123")
        assertTrue(app.find("passwordDigit")!!.isSelected && app.find("password8chars")!!.isSelected)
        app.tap("continueButton")
        app.type("firstNameInput", "Grace")
        app.type("lastNameInput", "Hopper")
        app.type("phone", "2015550142")
        app.tap("continueButton")
        val dialog = (app.activity as MainActivity).router.dialogState.value as DialogState.Show
        assertEquals("This email is already in use", dialog.text.resolveString(app.activity))
        app.back()
        app.type("emailInput", "grace@example.com")
        app.type("passwordInput", "secret123")
        app.tap("continueButton")
        app.type("firstNameInput", "Grace")
        app.type("lastNameInput", "Hopper")
        app.type("phone", "2015550142")
        app.tap("continueButton")
        app.settleUntil { app.find("input_verification") != null }

        val customerId = StubServer.customerId("grace@example.com")!!
        app.type("input_verification", "000000")
        assertTrue(auth() is FeatureState.SignedOutState)
        app.type("input_verification", StubServer.issuedCode(customerId)!!)
        app.settleUntil { auth() is FeatureState.SignedInState }

        assertEquals(customerId, (auth() as FeatureState.SignedInState).customer.id)
        assertNull(app.find("input_verification") ?: app.find("signUpButton"))
    }

    /**
     * Continue with Google opens Google's sign-in, whose result the app gets back: back there leaves the auth home
     * usable and signed out; a new email typed there signs in a new customer with it.
     */
    @Test
    fun googleSignInSignsInTheChosenAccount() {
        val app = AppDriver()
        app.tap("buttonSignIn")
        app.tap("googleSignInButton")
        assertTrue(app.activity is SignInHubActivity)
        app.back()
        assertTrue(app.screen(), app.find("signInButton")!!.isEnabled)
        assertTrue(auth() is FeatureState.SignedOutState)
        app.tap("googleSignInButton")
        app.type("googleAccountEmail", "new.customer@example.test")
        app.tap("googleAccountNext")
        app.settleUntil { auth() is FeatureState.SignedInState }
        assertEquals("new.customer@example.test", (auth() as FeatureState.SignedInState).customer.email)
    }
}
