package ly

/** List helpers as the thank-you screen calls them. */
object e0_2 {
    /** The first element, or null for an empty list. */
    @JvmStatic
    fun <T> I(list: List<T>): T? = list.firstOrNull()

    /** The first element; an empty list throws. */
    @JvmStatic
    fun <T> G(list: List<T>): T = list.first()

    /** Every element after the first. */
    @JvmStatic
    fun <T> B(list: List<T>): List<T> = list.drop(1)

    /** The elements' texts joined with [separator], between [prefix] and [postfix] when given. */
    @JvmStatic
    fun N(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, defaults: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
