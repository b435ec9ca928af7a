/*
 * Hosts the app's main screen. onCreate opens or reuses a Toothpick scope named after the retained
 * ScopeViewModel, injects the fields, shows the splash screen and adds the splash content fragment
 * on a fresh start. Incoming intents become Deeplink values pushed into deepLinkRelay, which
 * MainViewModel collects while the activity is resumed. Notification intents that arrive while the
 * activity runs show an in-app banner whose title and icon depend on the "type" extra. Activity
 * results go both to a relay and to a suspending publish call. scope must be assigned in onCreate
 * before viewModel, the injected fields or the HeadlessFeaturesHostDelegate provider are used.
 */
package com.privovik.squire.android.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.s_2
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.m0_2
import analytics.AnalyticsService
import com.privovik.SquireHobokenHair.R
import com.privovik.alerts.AlertShowerFragment
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.presentation.fragments.bottom_sheet.utils.AutoStatusBarLightStateHelper
import app.statusbar.StatusBarController
import com.privovik.common.presentation.fragments.flow.FlowNavigatorFactory
import com.privovik.common.presentation.fragments.flow.SquireNavigator
import com.privovik.splash.SplashArgs
import com.privovik.squire.utils.DeepLinkHelper
import com.privovik.squire.utils.DeepLinksAnalytics
import com.privovik.squire.utils.mvu.FlowNavigation
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import remoteconfig.ConfigProvider
import databinding.ActivityMainBinding
import app.errors3.ErrorAlertsCollector
import app.deeplink.DeepLink
import extensions.confirmationCode
import fragments.FragmentsListener
import app.fragments.HeadlessFeaturesHostDelegate
import app.fragments.HeadlessFeaturesInvoker
import app.fragments.NestedFragmentsOwner
import fragments.NestedFragmentsProvider
import app.fragments.ScopeNamed
import app.fragments.ScopeViewModel
import app.fragments.SupportFragmentManagerProvider
import fragments.installNestedFragments
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation2.AppRouter
import results.ActivityResultEvent
import app.booking2.RootRouterContract.Deeplink
import app.splash.SplashController
import toothpick.Scope
import toothpick.config.Module
import app.viewmodel.ScopedViewModelFactory
import app.errors3.FragmentTracker
import app.errors3.IntentTextClickListener
import app.errors3.MainModule
import app.errors3.ScreenHolder

internal class MainActivity : AppCompatActivity(), ScreenHolder, ScopeNamed, NestedFragmentsOwner,
    FragmentsListener {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var deepLinksAnalytics: DeepLinksAnalytics

    @Inject
    lateinit var deepLinkHelper: DeepLinkHelper

    @Inject
    lateinit var activityResultProvider: ActivityResultProvider

    @Inject
    lateinit var configProvider: ConfigProvider

    @FlowNavigation
    @Inject
    lateinit var ciceroneRouter: AppRouter

    /**
     * Assigned first thing in onCreate; viewModel, the flowNavigator factory and the headless
     * features provider read it through lambdas, so none of them may run earlier.
     */
    lateinit var scope: Scope

    /**
     * Keys are the integer "type" extra of a notification intent; onNewIntent shows no banner for
     * a type missing here, so only 3, 6, 10 and 1 produce one.
     */
    private val notificationTitles = mapOf(
        3 to R.string.new_appointment_notification_title,
        6 to R.string.cancelled_appointment_notification_title,
        10 to R.string.updated_appointment_notification_title,
        1 to R.string.reminder_notification_title
    )

    /**
     * Types 3, 10 and 1 share the updated icon, which onNewIntent also uses as its fallback.
     */
    private val notificationIcons = mapOf(
        3 to R.drawable.ic_notif_updated,
        6 to R.drawable.ic_notif_cancelled,
        10 to R.drawable.ic_notif_updated,
        1 to R.drawable.ic_notif_updated
    )

    /**
     * The trailing block builds the banner listener with the value 100L; the other block clears
     * the banner container's touch listener.
     */
    private val dragToDismissTouchListener: DragToDismissTouchListener? by s_2.t(this, true, {
        binding.notification.container.setOnTouchListener(null)
    }) {
        DragToDismissTouchListener(
            binding.notification.container,
            100L,
            interpolator = AccelerateDecelerateInterpolator()
        )
    }

    /**
     * Gets true once the splash exit animation removes the splash view; getScreen exposes
     * keyboardVisibility, not this relay.
     */
    private val screenSubject = BehaviorRelay.create<Boolean>()

    /** Whether the soft keyboard is open, as SquireLayoutListener sees it. */
    @JvmField
    val keyboardVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()

    // the keyboard's visibility, which its users (look up, the profile) take it for (their keyboardUpdates)
    override fun getScreen(): Observable<Boolean> =
        keyboardVisibility.hide()

    /**
     * A PublishRelay keeps no value, so only links accepted while collectDeeplinks is subscribed
     * reach the view model.
     */
    private val deepLinkRelay = PublishRelay.create<Deeplink>()

    /**
     * Hands the deeplinks on to the root RIB, which reads it through its parent component: the latest one the view
     * model kept, so a link handled before the root subscribes still reaches it.
     */
    @JvmField val lastRootNode = listeners.ParentListener { router.deeplinks.subscribe(it) }

    /**
     * Lives in this activity's ViewModelStore, so it outlasts configuration changes; its toString
     * is the scope name, so a recreated activity reopens the same scope.
     */
    private val viewModelLazy = ViewModelLazy(ScopeViewModel::class, { viewModelStore },
        { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /**
     * The factory reads scope, so the first access must follow the scope assignment in onCreate;
     * NONE skips locking for main-thread use.
     */
    private val viewModel: MainViewModel
        by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, ScopedViewModelFactory(scope, this)).get() }

    /** The view model under the name the Java callers use: it takes the screens' messages and shows their errors. */
    val router: MainViewModel
        get() = viewModel

    /**
     * onCreate takes this navigator's module() into the scope and asserts with !! that the
     * delegate returned one.
     */
    @Suppress("LeakingThis")
    private val flowNavigator: SquireNavigator? by s_2.t(
        this, false, {},
        FlowNavigatorFactory(this, FlowNavigation::class.java, { MainNavigator(this) }, { scope })
    )

    private val alertShowerHelper: AlertShowerHelper? by s_2.t(this, true, {}) {
        AlertShowerHelper(this, binding.alertsContainer)
    }

    private val autoStatusBarLightStateHelper: AutoStatusBarLightStateHelper? by s_2.t(this, false, {}) {
        AutoStatusBarLightStateHelper(window)
    }

    /** Keeps the status bar icons in step with the open sheets; FragmentTracker feeds it. */
    val statusBarController: StatusBarController? by s_2.t(this, false, {}) {
        StatusBarController(window)
    }

    // Attaches nested fragment hosting and headless features to this activity.
    init {
        // Runs during construction, before scope exists; the view model provider is passed as a
        // lambda so scope is read only when it is called.
        installNestedFragments(this, m0_2(this), NestedFragmentsProvider(this), argumentsProvider = { null })
        HeadlessFeaturesHostDelegate(m0_2(this), { ViewModelProvider(this, ScopedViewModelFactory(scope, this)) }, { emptyList() })
    }

    private lateinit var binding: ActivityMainBinding

    override fun getScopeName(): String = viewModelLazy.value.toString()

    /**
     * A "reservationCode" extra wins over the intent data. The extra is removed and the data set
     * to null once read, so handling the same intent again emits nothing new. Example: extras
     * reservationCode="ABC" gives DeepLink.ReservationCode("ABC"), sent on as
     * Deeplink.ReservationCode("ABC").
     */
    internal fun handleIntent(intent: Intent) {
        val deeplink = if (intent.extras?.getString("reservationCode") != null) {
            val code = intent.extras?.getString("reservationCode")!!
            DeepLink.ReservationCode(code).also {
                intent.extras?.remove("reservationCode")
            }
        } else {
            intent.data?.let { data ->
                deepLinkHelper.parse(data).also { intent.data = null }
            }
        }

        // Short links are forwarded without analytics; reservation codes and appointments are
        // logged first. An intent with neither extra nor data sends EmptyDeeplink. Malformed and
        // unknown links are only logged and send nothing.
        when (deeplink) {
            is DeepLink.ShortLink -> deepLinkRelay.accept(
                Deeplink.ShortLink(deeplink.link)
            )

            is DeepLink.ReservationCode -> {
                deepLinksAnalytics.logDeepLink(deeplink)
                deepLinkRelay.accept(
                    Deeplink.ReservationCode(deeplink.code)
                )
            }

            is DeepLink.Appointment2 -> {
                deepLinksAnalytics.logDeepLink(deeplink)
                deepLinkRelay.accept(
                    Deeplink.AppointmentId(deeplink.appointmentId)
                )
            }

            null -> deepLinkRelay.accept(
                Deeplink.EmptyDeeplink
            )

            is DeepLink.MalformedDeepLink -> Logger.error("Malformed deep link: ${deeplink.link}")
            is DeepLink.UnknownDeepLink -> Logger.error("Unknown deep link: ${deeplink.link}")
        }
    }

    /**
     * The confirmation code wins over the "appointmentId" extra; with neither, nothing is sent,
     * unlike handleIntent's EmptyDeeplink.
     */
    fun handleNotificationIntent(intent: Intent) {
        val code = intent.confirmationCode
        val appointmentId = intent.extras?.getString("appointmentId", null)

        when {
            code != null -> deepLinkRelay.accept(
                Deeplink.ReservationCode(code)
            )

            appointmentId != null -> deepLinkRelay.accept(
                Deeplink.AppointmentId(appointmentId)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The relay gets the result at once; publish then runs on lifecycleScope, so it is
        // cancelled if the activity is destroyed first.
        val activityResultProvider = activityResultProvider
        val coroutineScope = lifecycleScope
        activityResultProvider.resultRelay.accept(ActivityResultEvent.Result(requestCode, resultCode, data))
        coroutineScope.launch {
            activityResultProvider.publish(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and everything below, since injection, the view model
        // and fragment creation depend on the scope; the modules are MainModule plus the flow
        // navigator's module.
        scope = viewModelLazy.value.getOrOpenScope(application, getScopeName()) {
            arrayOf<Module>(MainModule(this), flowNavigator!!.module())
        }

        scope.inject(this)

        analyticsService.track(mapOf("generation" to "FS3"))

        // A keep condition of false dismisses the splash on the first frame; the exit listener
        // removes the splash view before signalling screenSubject.
        installSplashScreen().apply {
            setKeepOnScreenCondition { false }
            setOnExitAnimationListener { provider ->
                provider.remove()
                screenSubject.accept(true)
            }
        }

        // Swaps the splash theme for the main theme before super.onCreate and setContentView; on
        // API 31 and up the platform splash screen gets the same theme.
        setTheme(R.style.MainTheme)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setSplashScreenTheme(R.style.MainTheme)
        }
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // Only on a fresh start; after a restore the fragment manager brings the splash fragment
        // back itself. SplashArgs hands it mvuContainer's id as the place for later content.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    binding.splashContainer.id,
                    scope.getInstance(SplashController::class.java)
                        .createContentFragment(SplashArgs.ContentByContainerId(binding.mvuContainer.id))
                )
            }.commit()
        }

        setupWindow()
        setupDragToDismiss()
        // Only the launch intent's notification extras are read here; handleIntent runs only from
        // onNewIntent.
        handleNotificationIntent(intent)

        // launchWhenResumed suspends the collection while the activity is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.collectDeeplinks(deepLinkRelay)
        }

        setupAlerts()
        // The view model's error messages are shown as dialogs while the activity lives.
        lifecycleScope.launch { ErrorAlertsCollector(this@MainActivity).collectErrors() }

        // Recursive, so fragments nested in other fragments are tracked too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentTracker(this), true)

        // After a restore the view model also gets Refresh.
        viewModel.start()
        if (savedInstanceState != null) {
            viewModel.dispatch(Main.Msg.Refresh)
        }
    }

    /**
     * Listens for layouts of the first child of the content view, where SquireLayoutListener
     * updates the keyboard state, and turns off decor fitting so content draws behind the system
     * bars.
     */
    private fun setupWindow() =
        (findViewById<View>(android.R.id.content) as ViewGroup)
            .getChildAt(0)
            .let { contentView ->
                contentView
                    .viewTreeObserver
                    .addOnGlobalLayoutListener(SquireLayoutListener(contentView, this))
            }.also {
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }

    /** The notification banner's drag-to-dismiss, which a tap on the banner dismisses. */
    fun getNavigator(): DragToDismissTouchListener? = dragToDismissTouchListener

    private fun setupDragToDismiss() {
        binding.notification.container.setOnTouchListener(dragToDismissTouchListener)
    }

    /**
     * After recreation the existing AlertShowerFragment in alertsContainer is reused instead of
     * adding a second one; the callbacks are registered recursively.
     */
    private fun setupAlerts() {
        val helper = alertShowerHelper!!
        val alertsFragment = helper.activity.supportFragmentManager
            .findFragmentById(R.id.alertsContainer) as? AlertShowerFragment
            ?: AlertShowerFragment().also { fragment ->
                helper.activity.supportFragmentManager.beginTransaction()
                    .add(R.id.alertsContainer, fragment)
                    .commitAllowingStateLoss()
            }
        helper.activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            AlertShowerHelper.AlertsLifecycleCallbacks(alertsFragment, helper.container),
            true
        )
    }

    /**
     * Intents with data are deep links; intents flagged "isNotification" show the banner; anything
     * else is read for notification extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return

        Logger.debug("New Intent came: ${intent.data}")

        when {
            intent.data != null -> handleIntent(intent)

            intent.extras?.getBoolean("isNotification") == true -> {
                val message = intent.extras?.getString("message")
                val title = intent.extras?.getString("title")
                val type = intent.extras?.getInt("type")
                // Bundle.getInt returns 0 for a missing key, and 0 has no title, so a notification
                // without a type returns here, as does a null bundle.
                val defaultTitleRes = notificationTitles[type ?: return] ?: return

                binding.notification.run {
                    notificationMessage.text = message
                    notificationTitle.text = title ?: getString(defaultTitleRes)
                    notificationIcon.setImageResource(notificationIcons[type] ?: R.drawable.ic_notif_updated)

                    // Type 3 waits 1500 ms, every other type 0 ms, before snapBack.
                    val dismissDelay = when (type) {
                        3 -> 1500L
                        else -> 0L
                    }

                    dragToDismissTouchListener!!.snapBack(dismissDelay)
                }

                // The banner click handler gets the whole intent along with the banner binding.
                binding.notification.container.setOnClickListener(
                    IntentTextClickListener(
                        intent,
                        binding.notification,
                        this
                    )
                )
            }

            else -> handleNotificationIntent(intent)
        }
    }

    /**
     * No fragments are registered as nested here.
     */
    override fun getNestedFragments(): Map<Class<out EffektFragment<*, *, *>>, ViewGroup> =
        emptyMap()

    /**
     * Does nothing here; alerts go through AlertShowerFragment.
     */
    public override fun showCurrentAlert() = Unit

    override fun onDestroy() {
        // The banner listener is dismissed before super.onDestroy tears the activity down.
        dragToDismissTouchListener?.dismiss()
        super.onDestroy()
    }
}
