package com.privovik.squire.ribs.profile_flow

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.widget.TextView
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.network.error.RetrofitException
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick

/** The profile jobs from the app's start: signed in by the emailed code, then the drawer's Profile, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    private lateinit var app: AppDriver
    private lateinit var customerId: String

    @After
    fun tearDown() {
        StubServer.stop()
        Toothpick.reset()
    }

    private fun openProfile() {
        app = AppDriver()
        customerId = app.signIn("profile@example.test")
        app.tap("button_menu")
        app.tap("viewProfile")
    }

    private fun text(id: String) = (app.find(id) as TextView).text.toString()
    private fun customer() = SquireApp.scope.getInstance(CustomerRepository::class.java).customerApi.getCustomer(null).blockingGet()

    /** The name typed on the profile is saved on the server. */
    @Test
    fun theNameTypedOnTheProfileIsSavedOnTheServer() {
        openProfile()
        app.type("editName", "Ada")
        app.type("editLastName", "Lovelace")
        app.tap("updateProfile")
        assertEquals("Ada" to "Lovelace", customer().let { it.firstName to it.lastName })
    }

    /** A new phone is verified by the texted code; a wrong code is refused. */
    @Test
    fun aNewPhoneIsVerifiedByTheTextedCodeAndAWrongCodeIsRefused() {
        openProfile()
        app.tap("editPhone")
        app.type("input", "2015550123")
        app.tap("actionButton")
        app.type("input_verification", "000000")
        assertEquals("Code is invalid", text("text_status"))
        app.type("input_verification", StubServer.changeCode(customerId, "phone")!!)
        assertEquals("(201) 555-0123", text("phoneLabel"))
        assertEquals("2015550123", customer().phone!!.filter { it.isDigit() }.takeLast(10))
        app.tap("editPhone") // opened again: the national number beside the country code
        assertEquals("201-555-0123", text("input"))
    }

    /** A new email is verified by the mailed code. */
    @Test
    fun aNewEmailIsVerifiedByTheMailedCode() {
        openProfile()
        app.tap("manageAccount")
        app.type("input", "new.address@example.test")
        assertTrue(app.find("actionButton")!!.isEnabled)
        app.tap("actionButton")
        app.type("input_verification", StubServer.changeCode(customerId, "email")!!)
        assertEquals("new.address@example.test", text("emailLabel"))
        assertEquals("new.address@example.test", customer().email)
    }

    /** A notification channel switched off stays off on the server. */
    @Test
    fun aNotificationChannelSwitchedOffStaysOffOnTheServer() {
        openProfile()
        app.tap("notifications")
        app.tap("confirmEmail")
        app.tap("save")
        repeat(5) { if (app.find("confirmEmail") != null) app.settle() }
        app.tap("notifications")
        assertFalse(app.find("confirmEmail")!!.isSelected)
    }

    /** Deleting the account from the profile removes it from the server, and its booking, as the sheet says: its code is found no more. */
    @Test
    fun deletingTheAccountRemovesItFromTheServer() {
        app = AppDriver()
        val code = StubServer.bookGuest("ada@example.com", "2015550199", "Lovelace")
        signInFromALookedUpBooking(code)
        app.tap("button_menu")
        app.tap("viewProfile")
        app.tap("deleteAccount")
        app.tap("deleteContainer")
        assertNotNull(app.screen(), app.waitFor("Your appointments")) // the first reason to keep the account
        app.tap("buttonAction")
        assertNotNull(app.screen(), app.waitFor("Your account was deleted")) // the alert over the signed-out home
        assertEquals(null, StubServer.customerId("ada@example.com"))
        val lookUp = SquireApp.scope.getInstance(AppointmentRepository::class.java).getApptByConfirmationCode(code)
        assertEquals(404, (runCatching { lookUp.blockingGet() }.exceptionOrNull() as RetrofitException).response?.code())
    }

    /** A customer signed in by the texted code has an unverified email: the profile shows its Edit row. */
    @Test
    fun anUnverifiedEmailShowsItsEditRow() {
        app = AppDriver()
        signInFromALookedUpBooking(StubServer.bookGuest("ada@example.com", "2015550199", "Lovelace"), "buttonContinueWithPhone")
        app.tap("button_menu")
        app.tap("viewProfile")
        assertNotNull(app.screen(), app.waitFor("emailLabel"))
        assertNotNull(app.screen(), app.find("editEmail"))
    }

    /** Looks up the booking with [code], then signs its customer in by the code sent through [continueWith]. */
    private fun signInFromALookedUpBooking(code: String, continueWith: String = "buttonContinueWithEmail") {
        app.tap("buttonLookup")
        app.type("input_verification", code)
        repeat(10) { if (app.find("containerCode") != null) app.settle() }
        assertNotNull(app.screen(), app.waitFor("Upcoming: ")) // the booking stays booked, the account disabled or not
        app.tap("buttonSignIn")
        app.tap(continueWith)
        app.type("input_verification", StubServer.issuedCode(StubServer.customerId("ada@example.com")!!)!!)
        repeat(10) { if (app.find("buttonSignIn") != null) app.settle() }
    }

    /**
     * An account disabled from the profile, signed in again (from its looked-up booking, so the app knows
     * the customer), shows the disabled account's screen, whose restore mails support. The disable sheet says that
     * upcoming appointments stay booked, and the booking looked up again is still upcoming.
     */
    @Test
    fun aDisabledAccountSignedInAgainIsOfferedTheRestoreByEmail() {
        app = AppDriver()
        val code = StubServer.bookGuest("ada@example.com", "2015550199", "Lovelace")
        signInFromALookedUpBooking(code)
        app.tap("button_menu")
        app.tap("viewProfile")
        app.tap("deleteAccount")
        app.tap("disableContainer")
        assertNotNull(app.screen(), app.find("Upcoming appointments stay booked while the account is disabled."))
        app.tap("buttonAction")
        assertNotNull(app.screen(), app.waitFor("Your account was disabled"))
        signInFromALookedUpBooking(code)
        assertEquals("ada@example.com", text("barberEmail"))
        app.tap("buttonRestoreAccount")
        assertEquals("Restore Account: ada@example.com", shadowOf(app.activity).nextStartedActivity.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /** The current password, then the new one, set on the server by Save; a wrong current password is refused with the form's error. */
    @Test
    fun theNewPasswordIsSetAndAWrongCurrentOneRefused() {
        fun change(current: String, new: String) {
            app.tap("changePassword")
            app.type("firstStepContainer", current)
            assertTrue(app.find("actionButton")!!.isEnabled)
            app.tap("actionButton") // Continue
            assertFalse(app.find("actionButton")!!.isEnabled)
            app.type("secondStepContainer", new)
            assertTrue(app.find("actionButton")!!.isEnabled)
            app.tap("actionButton") // Save
        }
        openProfile()
        change("none-yet1", "letters42")
        assertEquals("letters42", StubServer.password(customerId))
        change("wrong111", "another42")
        assertEquals("Couldn't set password", text("error"))
        assertEquals("letters42", StubServer.password(customerId))
    }

    /**
     * The avatar asks for photo access first, on the permissions request's rationale (its close button
     * closes it), and its Allow asks the system for it; once the user allows it there, the gallery shows the device's photo,
     * and the one chosen becomes the avatar on the server.
     */
    @Test
    fun theAvatarAsksForPhotoAccessThenTheChosenPhotoIsUploaded() {
        openProfile()
        val resolver = app.activity.application.contentResolver
        val photo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!
        shadowOf(resolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(-119, 80, 78, 71)))
        app.tap("avatar")
        app.tap("close_button")
        assertNull(app.find("Allow photo access"))
        app.tap("avatar")
        assertEquals("Allow photo access", text("title"))
        assertNull(shadowOf(app.activity).lastRequestedPermission) // only the request's Allow asks the system
        app.tap("continue_button")
        app.answer(true)
        assertNull(app.find("Allow photo access")) // granted, the request leaves the profile (no later close shows it again)
        app.tap("image")
        app.tap("imageAccept")
        assertNotNull(customer().avatar)
    }
}
