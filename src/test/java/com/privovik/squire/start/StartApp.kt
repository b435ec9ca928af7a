package com.privovik.squire.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import toothpick.Toothpick

/**
 * The README's start command: the server stand-in on loopback, then the app under Robolectric from its launcher intent (or -Dlink=URI,
 * -Dextras=key=value,...), the screen printed and saved, then commands from standard input.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private lateinit var activity: Activity

    @Test
    fun start() {
        StubServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        LocalEnvironment.use(app, StubServer.baseUrl())
        // as an install does: the manifest's normal (install-time) permissions are granted
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // The app started with the environment stored before; it restarts on this one, as the environment switcher does
        // (Toothpick's scopes are process-wide: those earlier tests in this process left go too).
        Toothpick.reset()
        app.onCreate()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("link")?.takeIf { it.isNotEmpty() }?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
        System.getProperty("extras")?.takeIf { it.isNotEmpty() }?.split(",")?.forEach {
            val (key, value) = it.split("=", limit = 2)
            when {
                value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val type = try {
            Class.forName(intent.component!!.className) as Class<Activity>
        } catch (e: ClassNotFoundException) {
            println("The launcher activity ${intent.component!!.className} is not in the build yet (build/pending.txt).")
            throw e
        }
        activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        show()
        shot(System.getProperty("shot", "target/start.png"))
        System.`in`.bufferedReader().forEachLine { line ->
            val (command, rest) = (line.trim().split(" ", limit = 2) + "").let { it[0] to it[1] }
            try {
                when (command) {
                    "tap" -> find(rest)?.performClick() ?: println("no view $rest")
                    "type" -> {
                        val (id, text) = (rest.split(" ", limit = 2) + "").let { it[0] to it[1] }
                        (find(id) as? EditText)?.setText(text) ?: println("no field $id")
                    }
                    "back" -> (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                    "show" -> Unit
                    "shot" -> shot(rest.ifEmpty { "target/start.png" })
                    "" -> return@forEachLine
                    else -> println("commands: tap ID|TEXT, type ID TEXT, back, show, shot FILE")
                }
            } catch (e: Exception) {
                println("failed: $e")
            }
            settle()
            show()
        }
    }

    /** Runs the main looper and lets background work finish, about two seconds of app time. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A frame is drawn as on a device, so what moves while drawing (the drawer sliding in) moves on.
            root().draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        }
    }

    private fun root(): View = activity.window.decorView

    private fun views(view: View = root()): Sequence<View> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun find(key: String): View? = views().lastOrNull { idName(it) == key }
        ?: views().lastOrNull { it is TextView && it.text.toString() == key }
        ?: views().lastOrNull { it is TextView && it.text.toString().contains(key, ignoreCase = true) }

    private fun show() {
        println("--- ${activity.javaClass.simpleName}")
        for (view in views()) {
            val id = idName(view)
            val text = (view as? TextView)?.let { it.text?.toString()?.ifEmpty { null } ?: (it as? EditText)?.hint?.let { h -> "hint: $h" } }
            if (id == null && text == null) continue
            val state = listOfNotNull(
                if (!view.isEnabled) "disabled" else null,
                if (view is Checkable) (if (view.isChecked) "checked" else "unchecked") else null,
            )
            println(listOfNotNull(view.javaClass.simpleName, id?.let { "#$it" }, text?.let { "\"$it\"" }).joinToString(" ") +
                if (state.isEmpty()) "" else " [${state.joinToString()}]")
        }
    }

    private fun shot(path: String) {
        val view = root()
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $path")
    }
}
