package com.privovik.squire.ribs.profile_flow

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.auth.bridge.AuthExpiryListener
import app.errors3.ErrorView
import app.errors3.ScreenHolder
import app.navigation.RouterChannel
import app.navigation2.AppRouter
import app.profile.ProfileFlowBuilder
import app.profile.ProfileFlowContract
import app.state.FlowStateStore
import app.text.TextCallback
import com.privovik.alerts.AlertShower
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import navigator.BaseFragmentAdapter
import com.badoo.ribs.android.permissionrequester.PermissionRequester
import com.badoo.ribs.core.modality.BuildContext
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.utils.mvu.FlowNavigation
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import io.reactivex.Observable
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import toothpick.config.Module

/**
 * Account deletion (job 69) from the profile flow as the root opens it, built from the app's scope for a customer
 * signed in on the server stand-in, and driven through its views: the host's bindings (router, keyboard,
 * permissions, errors) are the ones the root's fragment gives it. (From the app's start, the deletion screen's
 * forward replaces the root's fragment, whose scope closes under it: see ProfileJobsTest for the other jobs.)
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFlowTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var customerId: String

    @After
    fun tearDown() {
        StubServer.stop()
        // The flow's scopes are named by its contracts: the next test opens them afresh.
        Toothpick.reset()
    }

    private fun open() {
        StubServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        LocalEnvironment.use(app, StubServer.baseUrl())
        Toothpick.reset() // what a test that started the app left open
        app.onCreate()
        val scope = SquireApp.scope
        val signIn = scope.getInstance(SignInApi::class.java)
        customerId = signIn.requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest("", "profile@example.test")).blockingGet().customerId
        val token = signIn.signInWithEmailCode(SignInApi.SignInWithEmailCodeRequest(customerId, StubServer.issuedCode(customerId)!!)).blockingGet().token
        scope.getInstance(AuthExpiryListener::class.java).setToken(token)
        scope.getInstance(CustomerRepository::class.java).fetchCustomer(token).blockingGet()

        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.MainTheme)
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val container = FrameLayout(activity).also { root.addView(it) }
        val screens = FrameLayout(activity).apply { id = View.generateViewId() }.also { root.addView(it) }
        val host = scope.openSubScope("profile host").installModules(object : Module() {
            init {
                // The fragment screens the flow opens (account deletion) go to their own container.
                val router = AppRouter().apply { navigatorHolder.bind(BaseFragmentAdapter(activity, screens.id)) }
                bind(AppRouter::class.java).withName(FlowNavigation::class.java.canonicalName).toInstance(router)
                bind(TextCallback::class.java).toInstance(TextCallback { _, _ -> })
                bind(AlertShower.EventStream::class.java).toInstance(AlertShower.EventStream())
                bind(CoroutineContext::class.java).toInstance(Dispatchers.IO)
                bind(AccountDeletionAction.ActionFlow::class.java).toInstance(AccountDeletionAction.ActionFlow())
                bind(ScreenHolder::class.java).toInstance(ScreenHolder { Observable.never() })
                bind(PermissionRequester::class.java).toInstance(object : PermissionRequester {
                    override fun checkPermissions(client: Any, permissions: Array<String>) =
                        PermissionRequester.CheckPermissionsResult(permissions.toList(), emptyList(), emptyList())
                })
                bind(ErrorView::class.java).toInstance(object : ErrorView {
                    override fun showErrorText(errorText: Text) {}
                    override fun showErrorResId(errorResId: Int) {}
                })
            }
        })
        val node = ProfileFlowBuilder(object : ProfileFlowContract.ProfileFlowDeps {
            override fun getScope() = host
            override val router = RouterChannel()
            override val flowState = FlowStateStore { }
        }).build(BuildContext.root(null))
        node.onCreate()
        node.attachToView(container)
        node.onStart()
        node.onResume()
        settle()
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun views(view: View = activity.window.decorView): Sequence<View> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun find(id: String): View = views().last { it.id != View.NO_ID && runCatching { activity.resources.getResourceEntryName(it.id) }.getOrNull() == id }
    private fun tap(id: String) = find(id).performClick().also { settle() }

    @Test
    fun deletingTheAccountRemovesItFromTheServer() {
        open()
        tap("deleteAccount")
        tap("deleteContainer")
        tap("buttonAction")
        val signIn = SquireApp.scope.getInstance(SignInApi::class.java)
        assertNotEquals(customerId, signIn.requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest("", "profile@example.test")).blockingGet().customerId)
    }
}
