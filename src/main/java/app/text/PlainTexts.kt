package app.text

import com.privovik.resources.Text

/** This string as a Text shown as it is. */
fun String.toPlainText(): Text = Text.PlainText(this)
