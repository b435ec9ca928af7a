package listeners

/**
 * Told the whole text of an input each time it changes.
 */
interface TextChangeListener {
    fun onTextChanged(s: String)
}
