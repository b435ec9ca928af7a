package fragment

/**
 * Run when a held-background transition could not take its snapshot (out of memory): the adapter
 * switches to low-memory transitions.
 */
class OnFailureHandler(private val adapter: FragmentCommandAdapter) : () -> Unit {
    override fun invoke() = adapter.onTransitionFailed()
}
