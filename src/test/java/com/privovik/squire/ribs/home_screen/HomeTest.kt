package com.privovik.squire.ribs.home_screen

import analytics.AnalyticsService
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.auth.effects.ActionDispatcher
import app.booking.BookingFlow2
import app.booking.MainFlowBuilder
import app.di.AppModule
import app.errors3.ErrorView
import app.navigation2.AppRouter
import com.badoo.ribs.android.permissionrequester.PermissionRequester
import com.badoo.ribs.core.modality.BuildContext
import com.badoo.ribs.core.modality.BuildParams
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.GooglePlayReferrerService
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.utils.mvu.FlowNavigation
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import firebase.FirebaseModule
import firebase.FirebaseServices
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.storage.PaymentCardDao
import payment.storage.PaymentCardEntity
import toothpick.Scope
import com.privovik.entities.Appointment
import com.badoo.ribs.core.Node
import app.errors.Result2
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.repositories.AppointmentRepository
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import network.CartApi
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.KTP

/**
 * The main flow's RIB built in a scope made as the app makes it, against the server stand-in, for
 * what the start can't reach yet (HomeStartTest has the rest): booking from a shop, home
 * appointments (job 26). The root gets what it sends; the effects'
 * names are the code's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeTest {

    private val app = RuntimeEnvironment.getApplication()
    private val effects = mutableListOf<Any>()
    private lateinit var host: FrameLayout
    private val flowRouter = AppRouter()

    /** What the activity, its fragment and the database give the scope in the app. */
    private val hostModule = object : Module() {
        init {
            bind(PaymentCardDao::class.java).toInstance(object : PaymentCardDao {
                override suspend fun insertAll(list: MutableList<PaymentCardEntity>) {}
                override suspend fun getByCustomerId(customerId: String) = mutableListOf<PaymentCardEntity>()
                override suspend fun deleteAll() {}
            })
            bind(AppRouter::class.java).withName(FlowNavigation::class.java.canonicalName).toInstance(flowRouter)
            bind(GooglePlayReferrerService::class.java).singleton()
            bind(ErrorView::class.java).toInstance(stub(ErrorView::class.java))
            bind(PermissionRequester::class.java).toInstance(stub(PermissionRequester::class.java))
        }
    }

    private fun <T> stub(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        if (method.returnType == Observable::class.java) Observable.never<Any>() else null
    })

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50) // a second of real time at least, as AppDriver's: the effects' pauses run in real time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun views(view: View = host): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun tap(id: Int) {
        views().last { it.id == id }.performClick()
        settle()
    }

    /** The scope comes first, as at the app's start; then the activity and the node [build] makes in it. */
    private fun start(build: (Scope) -> Node<*>): AppCompatActivity {
        // Segment allows one client per key in a process; each test makes the app's scope anew in this one.
        (com.segment.analytics.Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        StubServer.start(0)
        LocalEnvironment.use(app, StubServer.baseUrl())
        Toothpick.reset() // the scopes the app's start (and tests before, in this process) built give way to this one
        com.google.firebase.FirebaseApp.clearInstancesForTest() // so is Firebase (the remote config the app set up)
        val scope = KTP.openScope(app).installModules(AppModule(app), FirebaseModule(FirebaseServices(app, false)), hostModule)
        SquireApp.analyticsService = scope.getInstance(AnalyticsService::class.java)
        val node = build(scope)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = FrameLayout(activity).also { activity.setContentView(it) }
        node.onCreate()
        node.attachToView(host)
        node.onStart()
        settle()
        return activity
    }

    /** The main flow, with the root's start event and then [events] as its input. */
    private fun startMainFlow(events: (Scope) -> List<BookingFlow2.Event2> = { emptyList() }) = start { scope ->
        val input = listOf(BookingFlow2.Event2.Started) + events(scope)
        MainFlowBuilder(object : BookingFlow2.BookingServices {
            override fun getScope() = scope
            override val flowRouter = ActionDispatcher({ effect: Any -> effects += effect }, -1)
            override val analytics = Observable.fromIterable(input)
        }).build(BuildParams(null, BuildContext.root(null)))
    }

    private fun signIn(scope: Scope): String {
        val signIn = scope.getInstance(SignInApi::class.java)
        val customerId = signIn.requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest("", "home@example.test")).blockingGet().customerId
        val auth = signIn.signInWithEmailCode(SignInApi.SignInWithEmailCodeRequest(customerId, StubServer.issuedCode(customerId)!!)).blockingGet()
        scope.getInstance(AuthorizationFeature::class.java).accept(AuthorizationFeature.Action.SignedInAction(auth.token, auth.user.customer))
        return customerId
    }

    /** Books [count] appointments on coming Tuesdays at 10:00 and returns the customer's upcoming ones. */
    private fun book(scope: Scope, customerId: String, count: Int): List<Appointment> {
        val zone = ZoneId.of("America/New_York")
        val tuesday = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
        runBlocking {
            val carts = scope.getInstance(CartApi::class.java)
            repeat(count) { week ->
                val request = CartRequest(customerId, "barber-2", tuesday.plusWeeks(week.toLong()).atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")))
                carts.checkout("shop-1", (carts.createCart("shop-1", request) as Result2.Success).value.id, request)
            }
        }
        return scope.getInstance(AppointmentRepository::class.java).getAllAppointments(customerId).blockingGet().upcomingAppointments!!
    }

    @After
    fun tearDown() {
        StubServer.stop()
        Toothpick.reset()
    }

    @Test
    fun signedOutUserSeesTheShopsAndCanSignUpOrBook() {
        startMainFlow()

        val texts = views().filterIsInstance<TextView>()
        assertEquals(listOf("washington", "newark"), texts.filter { it.id == R.id.location_name }.map { it.text.toString() })
        tap(R.id.buttonSignIn)
        texts.last { it.text.toString() == "Book now" }.performClick()
        settle()
        assertEquals(BookingFlow2.Effect.Close, effects.first { it is BookingFlow2.Effect.Close })
        assertEquals("shop-2", effects.filterIsInstance<BookingFlow2.Effect.BookAtSpecificLocation>().single().shop.id)
    }

    /** Home appointments (job 26): a reservation's code brings its upcoming appointment home; View more opens it. */
    @Test
    fun reservationCodeShowsTheUpcomingAppointmentAndViewMoreOpensIt() {
        startMainFlow { scope ->
            val customerId = signIn(scope)
            val appointments = book(scope, customerId, 1)
            listOf(BookingFlow2.Event2.ReservationCode(appointments.single().confirmationCode!!, false))
        }

        val status = host.findViewById<TextView>(R.id.text_status)!!.text.toString()
        assertTrue(status, status.startsWith("Upcoming: Tue, ") && status.endsWith(" at 10:00 AM"))
        views().filterIsInstance<TextView>().single { it.text.toString() == "View more" }.performClick()
        assertEquals("barber-2", effects.filterIsInstance<BookingFlow2.Effect.OpenAppointment>().single().appointment.barber?.id)
    }
}
