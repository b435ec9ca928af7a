package fragments

/**
 * A host that shows the alert its fragments queued.
 */
interface FragmentsListener {
    fun showCurrentAlert()
}
