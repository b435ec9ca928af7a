package navigation

import android.os.Parcelable
import app.navigation2.Screen
import presentation.Presentation

/** A screen to open, named by its arguments, and how to show it. */
data class ScreenRequest(val args: Parcelable, val presentation: Presentation) : Screen {
    override fun getScreenKey(): String = args.javaClass.name
}
