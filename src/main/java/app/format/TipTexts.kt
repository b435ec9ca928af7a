package app.format

import android.content.Context
import android.widget.TextView
import com.privovik.squire.data.features.tips.Tip

/** The tip's percentage as a label ("20%"); a custom tip with none shows its amount ("$7.50"); null for no tip. */
fun Tip?.percentText(): ((Context) -> String)? {
    val percentage = when (this) {
        is Tip.Predefined -> percentage
        is Tip.Custom -> percentage ?: return { amount.format() }
        null -> null
    } ?: return null
    return { "$percentage%" }
}

/** Shows a text made from this view's context; null leaves the view empty. */
fun TextView.bindText(value: ((Context) -> CharSequence)?) {
    text = value?.invoke(context)
}
