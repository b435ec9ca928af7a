package com.privovik.squire.start

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ActivityInfo
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.firebase.messaging.RemoteMessage
import com.facebook.shimmer.ShimmerFrameLayout
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.SquireMessagingService
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squireui.indicators.ProcessingIndicator
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.ReflectionHelpers
import java.security.Permission
import java.util.Collections
import java.util.IdentityHashMap
import java.time.Duration
import toothpick.Toothpick

/**
 * For the job tests: starts the app as StartApp does (a fresh server stand-in on loopback, then the launcher
 * activity from its launcher intent, changed by [edit]) and drives its screens by view id or text.
 */
class AppDriver(restart: Boolean, splash: Boolean = false, edit: (Intent) -> Unit = {}) {

    /** A first start, against a fresh server stand-in. */
    constructor(edit: (Intent) -> Unit = {}) : this(false, false, edit)

    private companion object {
        /** The activity the last AppDriver started (the tests of a class run in one process). */
        var running: org.robolectric.android.controller.ActivityController<Activity>? = null
        /** A start after the app ended its process: the environment it stored stays. */
        var exited = false
    }

    /** The top activity, the one the user sees. */
    var activity: Activity
        private set
    private var controller: org.robolectric.android.controller.ActivityController<Activity>
    /** The app's activities as the system keeps them, the first one started first, the top one last; each with the intent that started it for a result. */
    private val stack = mutableListOf<Pair<org.robolectric.android.controller.ActivityController<Activity>, Intent?>>()
    /** The activity starts already followed, those from before this start among them. */
    private val followed = Collections.newSetFromMap(IdentityHashMap<Intent, Boolean>()).apply { addAll(startedActivities()) }
    /** Back finished the app's last activity: the launcher shows, until [launch] starts an entry anew. */
    var closed = false
        private set
    /** How often the app ended its process (AppRestarter) and started again. */
    var restarts = 0
        private set

    init {
        // Segment allows one client per key in a process; each test starts the app anew in this one.
        (com.segment.analytics.Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        // Frames come as the clock moves (as on a device), so an endless animation (a spinner) can't keep idle() busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // Animation time never goes back: read now, outside a frame, it takes this test's clock, not an earlier test's (far
        // ahead, it held a fling's scroll until this clock caught up)
        android.view.animation.AnimationUtils.currentAnimationTimeMillis()
        if (!restart) StubServer.stop() // a restart (AppDriver(true)) keeps the server's state: the customer's session, bookings
        // a first start is a new install: the local store (the Realm stand-in's, process-wide) holds nothing of earlier tests
        if (!restart) io.realm.Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        StubServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        if (!exited) LocalEnvironment.use(app, StubServer.baseUrl())
        // as an install does: the manifest's normal (install-time) permissions are granted
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // the soft keyboard: hidden at a start, it covers the windows' bottom while it shows
        if (keyboardShown()) keyboard().hideSoftInputFromWindow(null, 0)
        shadowOf(keyboard()).setSoftInputVisibilityHandler { DeviceKeyboardShadow.place(it) }
        // The app started with the environment stored before; it restarts on this one, as the environment switcher does
        // (Toothpick's scopes are process-wide: those earlier tests in this process left go too).
        // the earlier test's screen is closed first, while its scopes are open, so a state its view model still posts finds no observer
        running?.let { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
        Toothpick.reset()
        com.google.firebase.FirebaseApp.clearInstancesForTest() // so is Firebase (the remote config the app set up)
        timber.log.Timber.forest().filterIsInstance<app.logging.CacheFileTree>().forEach { timber.log.Timber.uproot(it) } // and the app's file log: the app plants it anew, and prints logback's statuses anew
        (org.slf4j.LoggerFactory.getILoggerFactory() as ch.qos.logback.classic.LoggerContext).statusManager.clear()
        app.onCreate()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        edit(intent)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(type, intent).setup()
        running = controller
        activity = controller.get()
        // a splash start shows the first frame, the splash, while the app loads
        if (splash) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) else settle()
    }

    /**
     * Runs the main looper and lets background work finish: two seconds of app time at least, then while the app's
     * background threads work or until the screen has stayed the same for a second (ten seconds at most), so a slow
     * answer from a busy machine still shows. Then the activities the app started or finished follow ([follow]), and
     * when the app ended its process, it starts again ([restartAfterExit]).
     */
    fun settle() {
        ExitCatcher.install()
        try {
            settleScreen()
        } catch (e: RuntimeException) {
            if (generateSequence<Throwable>(e) { it.cause }.none { it is ProcessExit }) throw e
            restartAfterExit()
        }
        if (follow()) settle()
    }

    private fun settleScreen() {
        var last = ""
        var same = 0
        var rounds = 0
        while (rounds < 20 || ((same < 10 || busy()) && rounds < 100)) {
            idleWhenPosted()
            Thread.sleep(50) // the first twenty rounds take a second at least: a pause that runs in real time on a background dispatcher ends
            idleWhenPosted()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            DeviceKeyboardShadow.place(keyboardShown()) // a window opened while the keyboard shows has it in its insets too
            // A frame is drawn in each window as on a device, at the frame's time, so what moves while drawing (the drawer
            // sliding in, an overlay card's slide-in animation, which reads the window's drawing time) moves on.
            windows().forEach { window ->
                ReflectionHelpers.getField<Any?>(window, "mAttachInfo")?.let { ReflectionHelpers.setField(it, "mDrawingTime", SystemClock.uptimeMillis()) }
                window.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            }
            val now = screen()
            if (now == last) same++ else same = 0
            last = now
            rounds++
        }
    }

    /**
     * Runs the main looper once the coroutines' workers have posted what they hand to it (half a second at most): the
     * effects of one message each hop to the main thread from a worker, and on a device all of them are queued before
     * the first one (an exit that closes the screen and its scope) runs, so the others (a notice to the parent) aren't lost.
     */
    private fun idleWhenPosted() {
        val until = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < until && (coroutinesQueued() || Thread.getAllStackTraces().keys.any {
                it.state == Thread.State.RUNNABLE && it.name.startsWith("DefaultDispatcher-worker")
            })) Thread.sleep(2)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The coroutines' pool holds a task that no worker has finished: its own counts, which take a task in as it is
     * handed over, before a worker wakes for it (a worker's thread state shows it only once it runs).
     */
    private fun coroutinesQueued(): Boolean {
        val dispatcher = Class.forName("kotlinx.coroutines.scheduling.DefaultScheduler").getField("INSTANCE").get(null)
        val scheduler = dispatcher.javaClass.superclass.getDeclaredField("coroutineScheduler").apply { isAccessible = true }.get(dispatcher)
        val counts = scheduler.toString()
        return listOf("global CPU queue size = ", "blocking tasks = ", "CPUs acquired = ").any { counts.substringAfter(it).takeWhile(Char::isDigit) != "0" }
    }

    /** A thread of the app's background pools (the database's among them, or the server stand-in's) is at work: an answer is on its way. */
    private fun busy() = Thread.getAllStackTraces().keys.any { thread ->
        thread.state == Thread.State.RUNNABLE &&
            listOf("DefaultDispatcher-worker", "RxCachedThreadScheduler", "RxComputationThreadPool", "OkHttp", "stub-server", "arch_disk_io").any { thread.name.startsWith(it) }
    }

    /** Hands the running activity a new intent (a push's, a link's), as the system does for its single task. */
    fun newIntent(intent: Intent) {
        controller.newIntent(intent)
        settle()
    }

    /**
     * Starts the launcher entry [component] as a tap on its icon does: its activity comes to the top where it runs (a
     * singleTask one, as the app's, takes the intent, those above it finished), else it starts over the top one, or anew once the app is [closed].
     */
    fun launch(component: ComponentName) {
        val at = tasks().indexOfFirst { it.first.get().componentName == component }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (closed) {
            @Suppress("UNCHECKED_CAST")
            val next = Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, intent).setup()
            stack.clear()
            stack += show(next) to null
            running = next
            closed = false
        } else if (at < 0 || RuntimeEnvironment.getApplication().packageManager.getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) start(Class.forName(component.className), intent, null)
        else if (at < stack.lastIndex) {
            cover()
            stack.add(stack.removeAt(at))
            show(stack.last().first).restart().resume()
        }
        settle()
    }

    /** Hands a push message with [data] to the app's messaging service, as the push service does. */
    fun push(data: Map<String, String>) {
        Robolectric.buildService(SquireMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        settle()
    }

    /** Opens [uri] as a link tapped in another app does: the app's activity that takes it gets a VIEW intent. */
    fun open(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val info = checkNotNull(RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)) { "no activity opens $uri" }.activityInfo
        start(Class.forName(info.name), intent.setClassName(info.packageName, info.name), null)
        settle()
    }

    /** The activities started so far, as the system recorded them (the tests and StartApp take them off its end). */
    private fun startedActivities(): List<Intent> = ReflectionHelpers.getField(Shadow.extract<Any>(ShadowInstrumentation.getInstrumentation()), "startedActivities")

    private fun tasks() = stack.apply { if (isEmpty()) add(controller to null) }

    /**
     * Runs what the step started or finished as the system does: an activity of the app's own or of a stand-in's (one
     * that its manifest declares, its class at hand), started by its name, starts ([start]); the top one that finished
     * goes, and the one under it comes back with its result; the last one goes and the app is [closed]. Other apps'
     * activities are only recorded (StartApp prints them). Returns whether the top activity changed.
     */
    private fun follow(): Boolean {
        if (activity.isFinishing && !closed && tasks().size == 1) {
            if (keyboardShown()) keyboard().hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
            controller.pause().stop().destroy()
            closed = true
        }
        if (activity.isFinishing && tasks().size > 1) {
            val (gone, request) = stack.removeLast()
            gone.pause()
            if (keyboardShown()) keyboard().hideSoftInputFromWindow(gone.get().window.decorView.windowToken, 0) // the keyboard goes with its window
            val below = show(stack.last().first).restart()
            request?.let { shadowOf(activity).receiveResult(it, shadowOf(gone.get()).resultCode, shadowOf(gone.get()).resultIntent) }
            below.resume()
            gone.stop().destroy()
            return true
        }
        val intent = startedActivities().firstOrNull { it !in followed } ?: return false
        followed += intent
        val app = RuntimeEnvironment.getApplication()
        val type = intent.component?.let { runCatching { Class.forName(app.packageManager.getActivityInfo(it, 0).name) }.getOrNull() }
        if (type == null || !Activity::class.java.isAssignableFrom(type)) return follow()
        val forResults: List<ShadowActivity.IntentForResult> = ReflectionHelpers.getField(Shadow.extract<Any>(ShadowInstrumentation.getInstrumentation()), "startedActivitiesForResults")
        start(type, intent, forResults.lastOrNull { it.intent === intent }?.takeIf { it.requestCode >= 0 }?.intent)
        return true
    }

    /**
     * Starts the activity [type] with [intent] as the system does: a singleTask one that runs takes the intent once those
     * above it have finished; another starts over the top one. [request]: the intent, when started for a result.
     */
    private fun start(type: Class<*>, intent: Intent, request: Intent?) {
        val app = RuntimeEnvironment.getApplication()
        val at = tasks().indexOfFirst { it.first.get().javaClass == type }
        if (at >= 0 && app.packageManager.getActivityInfo(ComponentName(app, type), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            if (at < stack.lastIndex) {
                cover()
                while (stack.size > at + 1) stack.removeLast().first.destroy()
                show(stack.last().first).restart()
                controller.newIntent(intent).resume()
            } else controller.newIntent(intent)
            return
        }
        controller.pause()
        @Suppress("UNCHECKED_CAST")
        val next = Robolectric.buildActivity(type as Class<Activity>, intent).setup()
        activity.window.decorView.visibility = View.INVISIBLE // as on a device: a stopped activity's window hides
        controller.stop()
        stack += next to request
        show(next)
    }

    /** The top activity stops under another, its window hidden. */
    private fun cover() {
        controller.pause()
        activity.window.decorView.visibility = View.INVISIBLE
        controller.stop()
    }

    /** [next] becomes the top activity, its window shown. */
    private fun show(next: org.robolectric.android.controller.ActivityController<Activity>) = next.also {
        controller = it
        activity = it.get()
        activity.window.decorView.visibility = View.VISIBLE
    }

    /**
     * The app ended its process (AppRestarter, once it asked for its launcher activity): as on a phone, the app starts
     * again from its launcher intent with what it stored (preferences, databases, the environment chosen); the server
     * keeps its state.
     */
    private fun restartAfterExit() {
        tasks().forEach { runCatching { if (it.first === controller) it.first.pause().stop(); it.first.destroy() } }
        running = null
        followed += startedActivities()
        exited = true
        val next = try {
            AppDriver(true)
        } finally {
            exited = false
        }
        stack.clear()
        controller = next.controller
        activity = next.activity
        restarts++
    }

    fun views(view: View = activity.window.decorView): Sequence<View> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** The app's windows that show, the topmost first: a dialog's or a sheet's above the activity's. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.visibility == View.VISIBLE }.reversed()

    /**
     * The visible view with that id name, else the one whose text is or contains [key], in the topmost window that has one:
     * the last of several, or with `[N]` after the key (`27[1]`) the Nth in the screen's order.
     */
    fun find(key: String): View? {
        val (name, n) = Regex("(.+)\\[(\\d+)]").matchEntire(key)?.destructured?.let { (k, i) -> k to i.toInt() } ?: (key to 0)
        fun Sequence<View>.pick(match: (View) -> Boolean) = filter(match).toList().let { if (n == 0) it.lastOrNull() else it.getOrNull(n - 1) }
        return windows().firstNotNullOfOrNull { window ->
            views(window).pick { idName(it) == name }
                ?: views(window).pick { it is TextView && it.text.toString() == name }
                ?: views(window).pick { it is TextView && it.text.toString().contains(name, ignoreCase = true) }
                ?: views(window).pick { it !is TextView && it.contentDescription?.toString() == name } // an image said by its description (a map's marker)
        }
    }

    /** The view as [find] gives it, once it shows: while it is missing the screen settles on (a slow answer), half a minute at most. */
    fun waitFor(key: String): View? {
        settleUntil(30) { find(key) != null }
        return find(key)
    }

    /** Settles until [done] holds, [seconds] at most: on a slow or busy machine an answer comes late, so a step waits for what it needs. Returns whether it holds. */
    fun settleUntil(seconds: Long = 60, done: () -> Boolean): Boolean {
        val until = System.nanoTime() + seconds * 1_000_000_000
        while (!done()) if (System.nanoTime() > until) return false else settle()
        return true
    }

    /**
     * Agrees to the shop's prompts as each comes up (each may come late), until none comes and [next] shows. A prompt is
     * known by its button's id: a text that says "agree" (the confirm screen's terms line) is none.
     */
    fun agreeToPrompts(next: String) {
        fun prompt() = windows().any { window -> views(window).any { idName(it) == "agree" } }
        while (settleUntil { prompt() || find(next) != null } && prompt()) tap("agree")
    }

    /** Taps the view as a finger does; a disabled one takes no tap, and the test fails. */
    fun tap(key: String) = press(key, 0)

    /** Presses the view and holds it for two seconds of app time, longer than a long press or the splash logo's hold waits. */
    fun hold(key: String) = press(key, 2000)

    private fun press(key: String, holdMs: Long) {
        // a finger can't reach a view under a sheet that blocks the screen below (the code sheet on its check mark): it waits for the sheet to close
        repeat(5) { if (find(key)?.let(::covered) == true) settle() }
        val view = checkNotNull(waitFor(key)) { "no view $key in:\n${screen()}" }
        check(!covered(view)) { "covered $key" }
        // as a finger does: on a view that takes no clicks, the inner view that does (a sign-in button's button) or
        // else the parent that does (a button's label) takes them; a view that takes touches alone (the splash logo) is touched
        val target = views(view).firstOrNull { it.isClickable } ?: generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.isClickable } ?: view
        check(target.isEnabled) { "disabled $key" }
        coverOf(view, target)?.let { error("covered $key (under ${idName(it) ?: it.javaClass.simpleName})") }
        if (holdMs == 0L && tapRow(view)) return settle()
        if (target.isClickable && holdMs == 0L) target.performClick() else {
            val down = SystemClock.uptimeMillis()
            target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, target.width / 2f, target.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
            target.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, target.width / 2f, target.height / 2f, 0))
        }
        settle()
    }

    /**
     * The view that a finger at the centre of [view]'s shown part (a row half in its list: that half) touches
     * instead of [target]: one drawn later in the same window over
     * that place, outside [target], that takes touches (a clickable one, or a list or scroll view, which takes a touch
     * to scroll; one that takes none lets the touch through, as on a phone) on an opaque screen or sheet (it, or a
     * view it lies in that [target] doesn't, is opaque: a screen opened over another).
     */
    private fun coverOf(view: View, target: View): View? {
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        val drawn = views(target.rootView).toList()
        val under = generateSequence(target) { it.parent as? View }.toSet()
        return drawn.drop(drawn.indexOf(target) + 1).firstOrNull { over ->
            generateSequence(over.parent as? View) { it.parent as? View }.none { it === target } &&
                (over.isClickable || over.isLongClickable || over is ScrollView || over is NestedScrollView || over is AbsListView || over is androidx.recyclerview.widget.RecyclerView) &&
                generateSequence(over) { it.parent as? View }.takeWhile { it !in under }.any { it.background?.opacity == PixelFormat.OPAQUE } &&
                generateSequence(over) { it.parent as? View }.all { it.alpha == 1f } && !raised(target, over, under) &&
                Rect().let { over.getGlobalVisibleRect(it) && it.contains(shown.centerX(), shown.centerY()) }
        }
    }

    /** [target]'s branch lies above [over]'s where the two meet: raised higher (elevation), so it is drawn and touched first. */
    private fun raised(target: View, over: View, under: Set<View>): Boolean {
        val meet = generateSequence(over) { it.parent as? View }.first { it in under }
        fun branch(v: View) = generateSequence(v) { it.parent as? View }.first { it.parent === meet }
        return branch(target).z > branch(over).z
    }

    /** A row of a list (a spinner's open list among them) that nothing in it takes clicks from: the list's item click, as a finger's tap. */
    private fun tapRow(view: View): Boolean {
        val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is AbsListView } ?: return false
        if (views(view).any { it.isClickable } || generateSequence(view) { it.parent as? View }.takeWhile { it !== row.parent }.any { it.isClickable }) return false
        val list = row.parent as AbsListView
        val position = list.getPositionForView(row)
        return list.performItemClick(row, position, list.getItemIdAtPosition(position))
    }

    /**
     * Drags the view sideways as a finger does, from its centre most of the window's width [left] or right in a quarter
     * of a second (a list row's swipe, which the list's touch helper takes).
     */
    fun swipe(key: String, left: Boolean) {
        val view = checkNotNull(waitFor(key)) { "no view $key in:\n${screen()}" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val by = view.rootView.width * (if (left) -0.8f else 0.8f)
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dx: Float) = view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            touch(MotionEvent.ACTION_MOVE, by * step / 15)
        }
        touch(MotionEvent.ACTION_UP, by)
        settle()
    }

    /** A shown sheet whose scrim blocks the screen below lies in a layout drawn above [view]'s middle: a finger there lands on the sheet or its scrim. */
    @Suppress("UNCHECKED_CAST")
    private fun covered(view: View): Boolean {
        val all = views(view.rootView).toList()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2 to at[1] + view.height / 2
        return all.drop(all.indexOf(view)).filterIsInstance<CoordinatorLayout>().any { parent ->
            Rect().also { parent.getGlobalVisibleRect(it) }.contains(x, y) && (0 until parent.childCount).map(parent::getChildAt).any { sheet ->
                ((sheet.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? CoordinatorLayout.Behavior<View>)?.blocksInteractionBelow(parent, sheet) == true &&
                    sheet.getGlobalVisibleRect(Rect())
            }
        }
    }

    /** Loading rows show (a shimmering placeholder, a spinner, a processing mark): the answer they stand for is on its way. */
    fun loading() = windows().any { window ->
        views(window).any { (it is ShimmerFrameLayout && it.isShimmerVisible) || (it is ProgressBar && it.isIndeterminate) || (it is ProcessingIndicator && it.loading && it.isShown) }
    }

    /** Settles while loading rows show (five more times at most), so what a step asked for is drawn. */
    fun settleLoaded() = repeat(5) { if (loading()) settle() }

    fun type(id: String, text: String) {
        // the field with that id, or the one inside the view with that id (a labeled input)
        keyIn(views(checkNotNull(waitFor(id)) { "no field $id in:\n${screen()}" }).filterIsInstance<EditText>().first(), text)
        settle()
    }

    private fun keyboard() = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager::class.java)

    /** The soft keyboard shows (a field asked for it, or was tapped), until the app hides it or back does. */
    fun keyboardShown() = shadowOf(keyboard()).isSoftInputVisible

    /** The view with that id shows whole above the soft keyboard, which shows (as a user sees what is typed). */
    fun aboveKeyboard(id: String) = find(id)!!.let { val r = Rect(); it.getGlobalVisibleRect(r) && r.height() == it.height && keyboardShown() &&
        r.bottom <= it.rootView.height - DeviceKeyboardShadow.HEIGHT_DP * it.resources.displayMetrics.density }

    /**
     * Types [text] into [field] as a finger and the soft keyboard do: the tap on the field focuses it and brings up the
     * keyboard, select all and delete clear it, then each character comes as its own key (a text watcher, such as
     * the phone number's formatter, sees each change).
     */
    private fun keyIn(field: EditText, text: String) {
        field.requestFocus()
        keyboard().showSoftInput(field, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the keyboard comes up before the first key
        val input = field.onCreateInputConnection(EditorInfo()) ?: return field.setText(text)
        if (field.length() > 0) {
            input.performContextMenuAction(android.R.id.selectAll)
            input.commitText("", 1)
        }
        for (key in text) {
            input.commitText(key.toString(), 1)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Types [texts] into the fields inside the view with that id, in order (a card form's number, expiry, CVC, ZIP). */
    fun fill(id: String, vararg texts: String) {
        views(checkNotNull(waitFor(id)) { "no view $id in:\n${screen()}" }).filterIsInstance<EditText>().zip(texts.asSequence()).forEach { (field, text) -> field.setText(text) }
        settle()
    }

    /** Scrolls each visible list (and scroll view) to its end, as a finger does, so its last rows (a form's button) show. */
    fun scrollDown() {
        windows().flatMap { views(it) }.forEach {
            when (it) {
                is androidx.recyclerview.widget.RecyclerView -> it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1)
                is ScrollView, is NestedScrollView -> it.scrollTo(0, (it as ViewGroup).getChildAt(0)?.height ?: 0)
            }
        }
        settle()
    }

    /** Signs a customer the server knows by [email] in through the UI, by the code it mails; returns the customer's id. */
    fun signIn(email: String): String {
        val customerId = SquireApp.scope.getInstance(SignInApi::class.java)
            .requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest("", email)).blockingGet().customerId
        tap("buttonSignIn")
        tap("signInButton")
        type("input", email)
        tap("acceptInput")
        type("input_verification", StubServer.issuedCode(customerId)!!)
        settleUntil { find("buttonSignIn") == null }
        return customerId
    }

    /** Answers [asked] (the last permission request) as the system's dialog does: grants or refuses, and hands the result to the activity. */
    fun answer(grant: Boolean, asked: ShadowActivity.PermissionsRequest = shadowOf(activity).lastRequestedPermission): ShadowActivity.PermissionsRequest {
        val perms = asked.requestedPermissions
        if (grant) shadowOf(activity.application).grantPermissions(*perms) else shadowOf(activity.application).denyPermissions(*perms)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(asked.requestCode, perms, IntArray(perms.size) { result })
        settle()
        return asked
    }

    fun back() {
        // a shown keyboard takes back first and hides, as on a phone
        if (keyboardShown()) keyboard().hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        else (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** The visible texts and id names, one view a line, as StartApp prints them. */
    fun screen(): String = windows().asSequence().flatMap { views(it) }.mapNotNull { view ->
        val text = (view as? TextView)?.text?.toString()?.ifEmpty { null }
        listOfNotNull(idName(view)?.let { "#$it" }, text?.let { "\"$it\"" }).ifEmpty { null }?.joinToString(" ")
    }.joinToString("\n")
}

/** Runtime.exit on the app's main thread: the app's process ends there, not the run (AppDriver.settle starts the app again). */
private class ProcessExit : SecurityException("the app ended its process")

/** The host's end of Runtime.exit: on the app's main thread (AppRestarter's) it throws [ProcessExit]; elsewhere (the run's own end) it lets it be. */
private class ExitCatcher(val main: Thread) : SecurityManager() {
    override fun checkPermission(perm: Permission) = Unit

    override fun checkPermission(perm: Permission, context: Any?) = Unit

    override fun checkExit(status: Int) {
        if (Thread.currentThread() === main) throw ProcessExit()
    }

    companion object {
        fun install() {
            if ((System.getSecurityManager() as? ExitCatcher)?.main !== Thread.currentThread()) System.setSecurityManager(ExitCatcher(Thread.currentThread()))
        }
    }
}
