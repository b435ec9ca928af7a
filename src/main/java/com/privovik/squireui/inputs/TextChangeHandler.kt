package com.privovik.squireui.inputs

import listeners.TextChangeListener

/**
 * Adapts a Kotlin function to [TextChangeListener].
 */
class TextChangeHandler(private val listener: ((String) -> Unit)) : TextChangeListener {
    /**
     * Passes every text change straight to the function, with no filtering.
     */
    override fun onTextChanged(s: String) {
        listener.invoke(s)
    }
}
