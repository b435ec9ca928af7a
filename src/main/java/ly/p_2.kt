package ly

/** Array helpers as the calendar action calls them. */
object p_2 {
    /** The array's non-null elements, in order. */
    @JvmStatic
    fun <T : Any> q(items: Array<out T?>): List<T> = items.filterNotNull()
}
