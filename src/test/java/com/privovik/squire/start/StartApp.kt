package com.privovik.squire.start

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.location.Location
import android.location.LocationManager
import android.view.Gravity
import android.view.WindowManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The README's start command: the server stand-in on loopback, then the app under Robolectric from its launcher intent (or -Dlink=URI,
 * -Dextras=key=value,..., -Dlauncher=LABEL for another launcher entry; -Dsplash=true prints the splash the launch shows),
 * the screen printed and saved, then commands from standard input.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private lateinit var app: AppDriver
    /** The dialogs shown so far; the permission request printed last, and whether it was answered. */
    private var dialogs = 0
    private var request: ShadowActivity.PermissionsRequest? = null
    private var answered = false
    /** The toasts shown so far, and the restarts. */
    private var toasts = 0
    private var restarts = 0

    @Test
    fun start() {
        val splash = System.getProperty("splash") == "true"
        app = AppDriver(false, splash) { intent ->
            System.getProperty("launcher")?.takeIf { it.isNotEmpty() }?.let { intent.component = launcherEntry(it) }
            System.getProperty("link")?.takeIf { it.isNotEmpty() }?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
            System.getProperty("extras")?.takeIf { it.isNotEmpty() }?.split(",")?.forEach {
                val (key, value) = it.split("=", limit = 2)
                when {
                    value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                    value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                    else -> intent.putExtra(key, value)
                }
            }
        }
        if (!splash) app.settleLoaded()
        show()
        shot(System.getProperty("shot", "target/start.png"))
        System.`in`.bufferedReader().forEachLine { line ->
            val (command, rest) = (line.trim().split(" ", limit = 2) + "").let { it[0] to it[1] }
            try {
                when (command) {
                    "tap" -> app.tap(rest)
                    "hold" -> app.hold(rest)
                    "type" -> (rest.split(" ", limit = 2) + "").let { app.type(it[0], it[1]) }
                    "fill" -> rest.split(" ").let { app.fill(it[0], *it.drop(1).toTypedArray()) }
                    "swipe" -> when (rest.substringAfterLast(" ")) {
                        "left", "right" -> app.swipe(rest.substringBeforeLast(" "), rest.endsWith("left"))
                        else -> println("swipe ID|TEXT left|right")
                    }
                    "scroll" -> app.scrollDown()
                    "allow", "deny" -> answer(command == "allow")
                    "back" -> app.back()
                    "launch" -> app.launch(launcherEntry(rest))
                    "push" -> app.push(rest.split(",").associate { it.substringBefore("=") to it.substringAfter("=", "") })
                    "open" -> app.open(Uri.parse(rest))
                    "show" -> app.settle()
                    "shot" -> shot(rest.ifEmpty { "target/start.png" })
                    "" -> return@forEachLine
                    else -> println("commands: tap ID|TEXT, hold ID|TEXT, type ID TEXT, fill ID TEXT..., swipe ID|TEXT left|right, scroll, allow, deny, back, launch LABEL, push KEY=VALUE,..., open URI, show, shot FILE")
                }
            } catch (e: Exception) {
                val said = e.message?.lineSequence()?.first().orEmpty().removeSuffix(" in:")
                // AppDriver's "no view ID", "no field ID", "disabled ID", "covered ID", or this class's "no permission request"
                println(if (e is IllegalStateException && listOf("no ", "disabled ", "covered ").any { said.startsWith(it) }) said else "failed: $e")
            }
            app.settleLoaded()
            show()
        }
    }

    /** Answers the pending permission request as the system's dialog does: grants or refuses, and hands the result to the activity. */
    private fun answer(grant: Boolean) {
        val asked = checkNotNull(request?.takeIf { !answered }) { "no permission request" }
        answered = true
        if (grant && asked.requestedPermissions.any { it.endsWith("_LOCATION") }) locate()
        app.answer(grant, asked)
    }

    /**
     * The phone's position, which its location service gives the app once the app may have it: 101 Washington St,
     * Hoboken, or -Dlocation=LAT,LNG.
     */
    private fun locate() {
        val (lat, lng) = System.getProperty("location")?.takeIf { it.isNotEmpty() }.orEmpty().ifEmpty { "40.744,-74.0324" }.split(",").map { it.trim().toDouble() }
        shadowOf(app.activity.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    /**
     * Prints what the step showed besides the screen: each dialog shown (its message, else its texts; a short one is gone
     * by now), the activities started and a permission request; then the screen, and after it each dialog that still shows.
     */
    private fun show() {
        for (dialog in ShadowDialog.getShownDialogs().drop(dialogs)) {
            val texts = app.views(dialog.window?.decorView ?: continue).filterIsInstance<TextView>().filter { it !is EditText && it.text.isNotBlank() }.toList()
            println("dialog: " + (texts.firstOrNull { app.idName(it) == "message" } ?.let { listOf(it) } ?: texts).joinToString(" / ") { it.text })
        }
        dialogs = ShadowDialog.getShownDialogs().size
        val shown = shadowOf(app.activity.application).shownToasts
        shown.drop(toasts).forEach { println("toast: " + ReflectionHelpers.getField<String>(Shadow.extract<Any>(it), "text")) }
        toasts = shown.size
        if (app.restarts > restarts) println("restarted")
        restarts = app.restarts
        generateSequence { shadowOf(app.activity).nextStartedActivity }.filter { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }.forEach { println("started $it") }
        shadowOf(app.activity).lastRequestedPermission?.takeIf { it !== request }?.let {
            request = it
            answered = false
            println("permission request: ${it.requestedPermissions.joinToString()}")
        }
        if (app.closed) return println("--- the app is closed (back closed its last screen): the launcher shows; launch LABEL starts it anew")
        println("--- ${app.activity.javaClass.simpleName}")
        for (window in app.windows().reversed()) {
            if (window !== app.activity.window.decorView) println("=== " + (ShadowDialog.getShownDialogs().lastOrNull { it.window?.decorView === window }?.javaClass?.simpleName ?: "window"))
            printViews(window)
        }
        if (app.keyboardShown()) println("=== keyboard")
    }

    private fun printViews(window: android.view.View) {
        for (view in app.views(window)) {
            val id = app.idName(view)
            val text = (view as? TextView)?.let { it.text?.toString()?.ifEmpty { null } ?: (it as? EditText)?.hint?.let { h -> "hint: $h" } }
            if (id == null && text == null) { view.contentDescription?.takeIf { view !is TextView }?.let { println("${view.javaClass.simpleName} (\"$it\")") }; continue }
            val state = listOfNotNull(
                if (!view.isEnabled) "disabled" else null,
                if (view is Checkable) (if (view.isChecked) "checked" else "unchecked") else null,
            )
            println(listOfNotNull(view.javaClass.simpleName, id?.let { "#$it" }, text?.let { "\"$it\"" }).joinToString(" ") +
                if (state.isEmpty()) "" else " [${state.joinToString()}]")
        }
    }

    private fun shot(path: String) {
        val view = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in app.windows().reversed()) { // each window at its place, a dialog over the dimmed screen
            val params = window.layoutParams as? WindowManager.LayoutParams ?: continue
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect().also { Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        if (app.keyboardShown()) { // the soft keyboard over the screen's bottom, a grey pad
            val top = bitmap.height - DeviceKeyboardShadow.HEIGHT_DP * view.resources.displayMetrics.density
            canvas.drawRect(0f, top, bitmap.width.toFloat(), bitmap.height.toFloat(), Paint().apply { color = Color.rgb(210, 213, 219) })
            canvas.drawText("keyboard", bitmap.width / 2f, top + 60f, Paint().apply { color = Color.DKGRAY; textSize = 36f; textAlign = Paint.Align.CENTER })
        }
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $path")
    }
}

/** The app's launcher entry (an activity with the MAIN and LAUNCHER filter) whose label is [label], as a home screen lists it. */
fun launcherEntry(label: String): ComponentName {
    val app = RuntimeEnvironment.getApplication()
    val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val entry = app.packageManager.queryIntentActivities(main, 0).first { it.loadLabel(app.packageManager).toString() == label }
    return ComponentName(entry.activityInfo.packageName, entry.activityInfo.name)
}
