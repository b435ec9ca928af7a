package app.addtip

import com.jakewharton.rxrelay2.Relay
import com.privovik.squireui.buttons.SelectButton

// The add-tip views' call forms for relays and tip buttons.
internal fun <T : Any> Relay<T>.consume(value: T) = accept(value)

internal var SelectButton.isChecked: Boolean
    get() = checked
    set(value) {
        checked = value
    }

internal var SelectButton.text: CharSequence
    get() = label.text
    set(value) = setText(value.toString())
