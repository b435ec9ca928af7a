package navigation

/** Makes a screen's fragment (the argument is the host's fragment transaction, when it has one). */
interface FragmentFactory {
    fun createFragment(transaction: Any?): Any
}
