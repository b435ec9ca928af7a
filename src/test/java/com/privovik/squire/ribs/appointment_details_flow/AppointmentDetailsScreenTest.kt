package com.privovik.squire.ribs.appointment_details_flow

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import activitytracking.ActivityTracker
import androidx.appcompat.app.AppCompatActivity
import app.appointment.details.AppointmentDetailsBuilder2
import app.appointment.details.ParentDependencies
import app.auth.effects.FirebaseMessagingHelper
import app.booking2.SignOutConsumer
import app.errors.Result2
import app.errors3.ErrorView
import app.errors3.LatestEventFlow
import app.ui.factory.DefaultViewFactory
import com.badoo.ribs.core.modality.BuildContext
import com.privovik.SquireHobokenHair.R
import com.privovik.common.analytics.implementations.FullstoryAnalytics
import com.privovik.common.analytics.implementations.LogcatAnalytics
import com.privovik.resources.Text
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.cart.api.CartCheckoutResponse
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.SharedPreferencesAuthTokenStorage
import com.privovik.squire.data.network.di.providers.SignInApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.CartApiProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.stubserver.StubServer
import flow.EmptyFlow
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.config.Module

/**
 * The appointment details screen as the root opens it (its node, with the app scope's bindings) for
 * a booked appointment: a tip picked on the tip sheet is applied on the server (job 58); an unknown
 * promo code shows the server's error and a valid one is applied (job 59).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppointmentDetailsScreenTest {

    private lateinit var backend: SignedInBackend
    private lateinit var repository: AppointmentRepository
    private lateinit var root: ViewGroup
    private lateinit var id: String

    @After
    fun tearDown() {
        Toothpick.closeScope("details")
        StubServer.stop()
    }

    private fun open() {
        backend = SignedInBackend()
        val zone = ZoneId.of("America/New_York")
        val day = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
        id = runBlocking {
            val carts = CartApiProvider(backend.v3).get()
            val request = CartRequest(backend.customerId, "barber-2", day.atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")))
            val cart = (carts.createCart("shop-1", request) as Result2.Success).value
            ((carts.checkout("shop-1", cart.id, request) as Result2.Success).value as CartCheckoutResponse).items.single().appointmentId
        }
        repository = AppointmentRepository(AppointmentsApiProvider(backend.legacy).get(), backend.customerRepository, backend.brandInfo)
        val auth = AuthorizationFeature(
            SharedPreferencesAuthTokenStorage(backend.prefs), backend.prefs, backend.customerRepository, SignInApiProvider(backend.legacy).get(),
            LogcatAnalytics(), FullstoryAnalytics(), GsonProvider().get(), FirebaseMessagingHelper(), DefaultViewFactory(), LatestEventFlow()
        )
        backend.waitFor("the session") { auth.state.featureState is AuthorizationFeature.State.FeatureState.SignedInState }
        SquireApp.analyticsService = LogcatAnalytics()
        val scope = Toothpick.openScope("details").apply {
            installModules(object : Module() { init {
                bind(AppointmentRepository::class.java).toInstance(repository)
                bind(CustomerRepository::class.java).toInstance(backend.customerRepository)
                bind(ErrorView::class.java).toInstance(object : ErrorView {
                    override fun showErrorText(errorText: Text) {}
                    override fun showErrorResId(errorResId: Int) {}
                })
                bind(ErrorDelegate::class.java).toInstance(ErrorDelegate())
                bind(AuthorizationFeature::class.java).toInstance(auth)
                bind(ActivityTracker::class.java).toInstance(ActivityTracker(backend.app))
            } })
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.MainTheme) }.setup().get()
        root = FrameLayout(activity).also { activity.setContentView(it) }
        val node = AppointmentDetailsBuilder2(object : ParentDependencies {
            override fun getScope() = scope
            override fun getFlow() = SignOutConsumer(null, 0)
            override fun getStore() = EmptyFlow()
        }).build(BuildContext.root(null), repository.getAppointment(id).blockingGet())
        node.onCreate(); node.attachToView(root); node.onStart(); node.onResume()
        settle()
    }

    private fun settle() = repeat(20) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The visible views with that id name, outermost first. */
    private fun views(name: String, view: View = root): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOfNotNull(view.takeIf { runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == name }) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(name, g.getChildAt(it)) } } ?: emptyList())

    private fun tap(name: String) = views(name).first { it.hasOnClickListeners() }.performClick().also { settle() }

    private fun text(name: String) = views(name).filterIsInstance<TextView>().last().text.toString()

    @Test
    fun aTipPickedOnTheSheetIsApplied() {
        open()
        tap("tip")
        tap("tip_3")
        // Done first hides the keyboard, which under Robolectric always reports one hidden; closing the sheet ends the same way.
        tap("close_button")
        assertEquals("$10.00", text("tip"))
        assertEquals(1000L, repository.getAppointment(id).blockingGet().tipAmount)
    }

    @Test
    fun anUnknownPromoCodeShowsTheServersErrorAndAValidOneIsApplied() {
        open()
        tap("add_promo_code")
        val input = views("input").single() as EditText
        input.setText("nope")
        tap("apply")
        assertEquals("NOPE", input.text.toString())
        assertTrue(text("error"), text("error").contains("This promo code is not valid"))

        input.setText("welcome10")
        tap("apply")
        assertEquals("- $4", text("promo_code"))
        assertEquals(400L, repository.getAppointment(id).blockingGet().promoTotal)
    }
}
