package com.privovik.squire.screens.booking_flow_v3.confirm

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import app.booking.tip.CustomTipView
import androidx.recyclerview.widget.RecyclerView
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import decoration.RoundedOutlineProvider
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The end of the booking from the app's start, signed in by the emailed code: Book now at Jersey City, Luis, a skin
 * fade and a time go into the cart; then the shop's prompts, the confirm screen and the booking itself.
 */
@RunWith(RobolectricTestRunner::class)
class BookingConfirmStartTest {
    @After
    fun tearDown() = StubServer.stop()

    // A day ahead, in the week the calendar shows, on which Luis (barber-4) works 10:00-18:00.
    private val day = (1L..6L).map { LocalDate.now(ZoneId.of("America/New_York")).plusDays(it) }
        .first { it.dayOfWeek in DayOfWeek.TUESDAY..DayOfWeek.FRIDAY }

    private fun AppDriver.text(id: String) = (waitFor(id) as TextView).text.toString()

    /** I'm done in the cart, then the shop's four prompts (age, cancellation, phone and email consent) agreed to as each comes up, until the confirm screen shows. */
    private fun AppDriver.done() {
        tap("buttonImDone")
        repeat(3) { if (!settleUntil(30) { find("agree") != null || find("shopAddress") != null }) tap("buttonImDone") } // a tap before the cart was ready is lost
        agreeToPrompts("shopAddress")
    }

    /** Signed in, the order in the cart: the shop's barber, service and a time, through their steps. */
    private fun cart(before: (String) -> Unit = {}): Pair<AppDriver, String> {
        val app = AppDriver()
        // a returning customer's name, phone and cards are on the server before the sign-in reads them
        before(SquireApp.scope.getInstance(SignInApi::class.java)
            .requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest("", "book@example.test")).blockingGet().customerId)
        val customerId = app.signIn("book@example.test")
        app.tap("Book now") // the last shop listed: Jersey City
        app.waitFor("Luis")
        app.tap("Luis")
        app.tap("Skin Fade")
        app.waitFor("buttonChooseTime")
        app.tap("buttonChooseTime")
        (app.find(day.dayOfMonth.toString())!!.parent as View).performClick() // the day's cell
        app.settle()
        app.tap("10:00am")
        return app to customerId
    }

    /** On the start command's phone, the cart moves up with the keyboard, the custom tip's field and its OK above it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theCustomTipFieldAndItsOkStayAboveTheKeyboard() {
        val (app, _) = cart()
        app.tap("Custom")
        app.type("input", "7.50")
        assertTrue(app.screen(), app.aboveKeyboard("input") && app.aboveKeyboard("confirm"))
    }

    /**
     * A custom tip, then a tip tapped in the cart reprices the order; the prompts answered, the confirm
     * screen takes the customer's name and phone; Book asks for a card, whose token books the appointment on the
     * server; the thank-you screen's rows show the barber and service and the confirmation code, which a tap copies.
     */
    @Test
    fun aTipRepricesAndTheOrderIsBookedWithANewCard() {
        val (app, customerId) = cart()
        assertEquals("$47.98", app.text("totalPrice"))
        app.tap("Custom")
        app.type("input", "7.50")
        app.tap("confirm")
        assertEquals("$55.48", app.text("totalPrice"))
        val customTile = app.views().first { it is CustomTipView }
        assertTrue(app.screen(), app.views(customTile).any { it is TextView && it.text.toString() == "$7.50" }) // the Custom tile shows its amount
        app.tap("20%")
        assertEquals("$56.98", app.text("totalPrice")) // the cart's total follows at once: a 20% tip on $45 is $9

        app.done()
        assertEquals(app.screen(), "240 Newark Ave, Suite 2, Jersey City, NJ 07302", app.text("shopAddress"))
        app.type("firstNameInput", "Ana")
        app.type("lastNameInput", "Reyes")
        app.type("phoneInput", "2015550123")
        app.back() // the keyboard goes, so the order's rows get the sheet's room
        app.scrollDown()
        assertNotNull(app.screen(), app.waitFor("$56.98")) // the order repriced with a 20% tip on $45: $9
        assert("#left \"Services\"\n#right \"$45.00\"" in app.screen()) { app.screen() } // the services' price alone
        app.tap("Book")
        assertNotNull(app.screen(), app.waitFor("Card details"))
        app.fill("squireCardInput", "4242424242424242", "12/30", "123", "07302")
        app.tap("Book")
        app.settleUntil { StubServer.confirmations(customerId).isNotEmpty() && app.find("Confirmation code") != null }
        val code = StubServer.confirmations(customerId).single()
        assertNotNull(app.screen(), app.waitFor(code))
        assertNull(app.screen(), app.find("okButton")) // the processing screen under the thank-you shows no OK through it
        assertEquals(app.screen(), "Skin Fade", app.text("serviceName")) // the barber and main service row
        assertNotNull(app.screen(), app.views(app.find("barberAvatar")!!).firstOrNull { it is TextView && it.text.toString() == "LO" }) // Luis Ortega's initials
        app.tap("minimizedTextView") // the taxes and fees line opens into the taxes and the fees
        assertEquals(app.screen(), "$2.98", app.text("taxesValueText"))
        app.tap("right") // the code's row copies it
        assertEquals(code, app.activity.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text.toString())
        app.scrollDown()
        assertEquals(app.screen(), "240 Newark Ave, Suite 2, Jersey City, NJ 07302", app.text("shopAddress")) // the shop's row, in one line
        app.back()
        assertNull(app.screen(), app.find("Choose a time")) // back from the thank-you closes the booking flow
    }

    /** A returning customer (name, phone and saved cards ending in [last4]) on the confirm screen, the prompts answered. */
    private fun confirm(vararg last4: String): AppDriver {
        val (app, _) = cart { StubServer.returning(it, "Ana", "Reyes", "+12015550123", *last4) }
        app.done()
        return app
    }

    /** A card typed in card entry, then changed so that its number fails its check, turns the sheet's Book off. */
    @Test
    fun aCardChangedToAnInvalidOneTurnsBookOff() {
        val app = confirm()
        app.scrollDown()
        app.tap("Book")
        assertNotNull(app.screen(), app.waitFor("Card details"))
        app.fill("squireCardInput", "4242424242424242", "12/30", "123", "07302")
        app.fill("squireCardInput", "4242424242424241", "12/30", "123", "07302")
        assertFalse(app.screen(), app.views().last { it is TextView && it.text.toString() == "Book" }.isEnabled)
    }

    /** With a saved card, the default one (the first saved) is preselected, and Book books the order with it. */
    @Test
    fun thePreselectedDefaultCardBooksTheOrder() {
        val app = confirm("1881", "4242")
        assertNotNull(app.screen(), app.waitFor("Visa •••• 1881"))
        app.scrollDown()
        app.tap("Book")
        assertNotNull(app.screen(), app.waitFor("Appointment confirmed"))
    }

    /** The confirm list's rows are drawn on their backgrounds: the shop's row, alone in its section, is clipped rounded all round. */
    @Test
    fun theShopRowIsDrawnOnItsRoundedBackground() {
        val app = confirm("4242")
        val row = generateSequence(app.waitFor("shopAddress")) { it.parent as? View }.first { it.parent is RecyclerView }
        assertTrue(app.screen(), row.clipToOutline && row.outlineProvider is RoundedOutlineProvider)
    }

    /** An unknown code shows the server's error; a valid one (10% off the $45 cut) lowers the total. */
    @Test
    fun aPromoCodeLowersTheTotal() {
        val app = confirm("4242")
        app.scrollDown()
        app.tap("addCode")
        app.type("codeInput", "NOPE")
        app.tap("apply")
        assertEquals("This promo code is not valid", app.text("message"))
        app.type("codeInput", "WELCOME10")
        app.tap("apply")
        assertEquals(app.screen(), "-$4.50", app.text("right_text_view"))
        assertNotNull(app.screen(), app.waitFor("$43.48")) // the total: $47.98 less $4.50
    }

    /** The taxes and fees row opens their breakdown (Jersey City: 6.625% on $45, no booking fee). */
    @Test
    fun theTaxesRowOpensTheirBreakdown() {
        val app = confirm("4242")
        app.scrollDown()
        app.tap("Taxes & fees")
        assert("#left \"Taxes\"\n#right \"$2.98\"\n#left \"Fee\"\n#right \"$0.00\"" in app.screen()) { app.screen() }
    }

    /** The payment method row lists the saved cards; the one picked becomes the order's card; a card added in card entry too. */
    @Test
    fun anotherSavedCardPickedBecomesTheOrdersCard() {
        val app = confirm("4242", "1881")
        app.tap("Visa •••• 4242")
        assertTrue(app.screen(), app.waitFor("•••• 1881")!!.getGlobalVisibleRect(android.graphics.Rect())) // the sheet shows, not hidden below the screen
        app.tap("•••• 1881")
        assertNotNull(app.screen(), app.waitFor("Visa •••• 1881"))
        // the sheet's add row opens card entry
        app.tap("Visa •••• 1881")
        app.tap("Add payment method")
        assertNotNull(app.screen(), app.waitFor("Add card"))
        app.fill("squireCardInput", "5555555555554444", "12/30", "123", "07302")
        app.tap("Add") // the sheet keeps the card typed in, Add on; the card is saved and becomes the order's
        assertNotNull(app.screen(), app.waitFor("MasterCard •••• 4444"))
    }

    /**
     * The contact card opens edit your info; a new email is confirmed by the code the server sent, not by a wrong
     * one; the code sheet's close after a wrong code leads back to the form, and a confirmed change closes both sheets,
     * so Book (no saved card) opens card entry at once.
     */
    @Test
    fun aNewEmailIsConfirmedByTheSentCode() {
        val app = confirm()
        app.tap("cardBackground")
        app.type("emailInput", "ana.new@example.test")
        app.back() // the keyboard goes (a tap on Confirm while it shows only hides it)
        app.tap("Confirm")
        app.type("input_verification", "000000")
        assertEquals("Invalid code", app.text("text_status"))
        app.tap("close")
        app.tap("Confirm") // the form takes the change again
        app.scrollDown() // the confirm list's Book row, under the sheets
        app.type("input_verification", StubServer.changeCode(StubServer.customerId("book@example.test")!!, "email")!!)
        app.tap("Book") // at once: the code sheet still shows its check mark over it for a second
        assertNotNull(app.screen(), app.waitFor("Card details"))
        assertNull(app.screen(), app.find("Edit your information"))
        assertEquals("ana.new@example.test", app.text("email"))
    }
}
