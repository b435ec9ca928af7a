package extensions

import android.content.Context
import androidx.annotation.DimenRes
import com.privovik.resources.Text

fun dimension(@DimenRes res: Int, context: Context): Float = context.resources.getDimension(res)

fun dimensionPixelSize(@DimenRes res: Int, context: Context): Int = context.resources.getDimensionPixelSize(res)

/** The string as a text shown as it is. */
fun String.textPlain(): Text = Text.PlainText(this)
