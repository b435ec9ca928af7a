package app.screens

/**
 * Creates a screen's content (a Fragment) from the host's argument (the FragmentFactory).
 */
interface ScreenFactory<A, R> {
    fun create(argument: A): R
}
