package com.privovik.squire.start

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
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
import java.io.File

/**
 * The README's start command: the server stand-in on loopback, then the app under Robolectric from its launcher intent (or -Dlink=URI,
 * -Dextras=key=value,..., -Dlauncher=LABEL for another launcher entry), the screen printed and saved, then commands from standard input.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private lateinit var app: AppDriver

    @Test
    fun start() {
        app = AppDriver { intent ->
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
        show()
        shot(System.getProperty("shot", "target/start.png"))
        System.`in`.bufferedReader().forEachLine { line ->
            val (command, rest) = (line.trim().split(" ", limit = 2) + "").let { it[0] to it[1] }
            try {
                when (command) {
                    "tap" -> app.find(rest)?.performClick() ?: println("no view $rest")
                    "type" -> {
                        val (id, text) = (rest.split(" ", limit = 2) + "").let { it[0] to it[1] }
                        (app.find(id) as? EditText)?.setText(text) ?: println("no field $id")
                    }
                    "back" -> (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                    "show" -> Unit
                    "shot" -> shot(rest.ifEmpty { "target/start.png" })
                    "" -> return@forEachLine
                    else -> println("commands: tap ID|TEXT, type ID TEXT, back, show, shot FILE")
                }
            } catch (e: Exception) {
                println("failed: $e")
            }
            app.settle()
            shadowOf(app.activity).nextStartedActivity?.let { println("started $it") }
            show()
        }
    }

    private fun show() {
        println("--- ${app.activity.javaClass.simpleName}")
        for (view in app.views()) {
            val id = app.idName(view)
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
        val view = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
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
