package app.addtip

import android.view.View
import com.privovik.common.utils.showKeyboard

/**
 * Posted once the custom tip input has focus: brings the keyboard up for it.
 */
class CustomTipKeyboardRunnable(private val input: View) : Runnable {
    override fun run() {
        showKeyboard(input.context, input)
    }
}
