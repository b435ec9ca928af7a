package com.privovik.squire.ribs.home_screen.main.main_flow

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
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.GooglePlayReferrerService
import com.privovik.squire.utils.mvu.FlowNavigation
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import firebase.FirebaseModule
import firebase.FirebaseServices
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.storage.PaymentCardDao
import payment.storage.PaymentCardEntity
import toothpick.config.Module
import toothpick.ktp.KTP

/**
 * Main flow shell (job 25) for a new, signed-out user: the first screen lists the brand's shops
 * from the server stand-in; the top bar's Sign up / Sign in and a shop's Book now go to the root
 * as the effects it routes (sign-up overlay, booking at that shop).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainFlowTest {

    /** What the activity, its fragment and the database give the scope in the app. */
    private fun hostModule(app: android.app.Application) = object : Module() {
        init {
            bind(PaymentCardDao::class.java).toInstance(object : PaymentCardDao {
                override suspend fun insertAll(list: MutableList<PaymentCardEntity>) {}
                override suspend fun getByCustomerId(customerId: String) = mutableListOf<PaymentCardEntity>()
                override suspend fun deleteAll() {}
            })
            bind(AppRouter::class.java).withName(FlowNavigation::class.java.canonicalName).toInstance(AppRouter())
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
        Thread.sleep(20)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun signedOutUserSeesTheShopsAndCanSignUpOrBook() {
        StubServer.start(0)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val app = activity.application
        LocalEnvironment.use(app, StubServer.baseUrl())
        val scope = KTP.openScope(app).installModules(AppModule(app), FirebaseModule(FirebaseServices(app, false)), hostModule(app))
        SquireApp.analyticsService = scope.getInstance(AnalyticsService::class.java)
        val effects = mutableListOf<Any>()
        val services = object : BookingFlow2.BookingServices {
            override fun getScope() = scope
            override val flowRouter = ActionDispatcher({ effect: Any -> effects += effect }, -1)
            override val analytics = Observable.never<BookingFlow2.Event2>()
        }
        val host = FrameLayout(activity).also { activity.setContentView(it) }
        val node = MainFlowBuilder(services).build(BuildParams(null, BuildContext.root(null)))
        node.onCreate()
        node.attachToView(host)
        node.onStart()
        settle()

        val texts = views(host).filterIsInstance<TextView>()
        assertEquals(listOf("washington", "newark"), texts.filter { it.id == com.privovik.SquireHobokenHair.R.id.location_name }.map { it.text.toString() })
        texts.first { it.text.toString() == "Sign up / Sign in" }.performClick()
        texts.last { it.text.toString() == "Book now" }.performClick()
        settle()
        assertEquals(BookingFlow2.Effect.Close, effects.first { it is BookingFlow2.Effect.Close })
        assertEquals("shop-2", effects.filterIsInstance<BookingFlow2.Effect.BookAtSpecificLocation>().single().shop.id)
    }
}
