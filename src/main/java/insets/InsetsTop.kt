package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/** Pads the view's top by the status bar, on top of its own padding. */
fun View.applyInsetsTop() {
    val top = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        v.updatePadding(top = top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Makes the view exactly as tall as the status bar. */
fun View.fitStatusBar() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        v.updateLayoutParams { height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top }
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
