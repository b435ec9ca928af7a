package app.errors

/** The content, as the booking screens' reducers read it. */
val <T> Lce<T>.data: T? get() = content

/** Whether it is still loading, as the booking screens' reducers read it. */
val Lce<*>.loading: Boolean get() = isLoading

/** A failed Lce, as the edit-your-info sheet names it. */
fun <T> Lce.Factory.failure(error: Throwable): Lce<T> = error(error)
