package app.errors

/**
 * Neither factory sets isLoading; a loading state needs the constructor.
 */
data class Lce<T>(val error: Throwable?, val content: T?, val isLoading: Boolean) {
    /** The content under the name the booking flow reads it by. */
    val value: T? get() = content

    /** A cache-first fetch's form: what it holds so far, whether more is coming, and what failed. */
    constructor(data: T?, loading: Boolean, error: Throwable? = null) : this(error, data, loading)

    companion object Factory {
        fun <T> success(value: T): Lce<T> = Lce(content = value, error = null, isLoading = false)
        fun <T> error(error: Throwable): Lce<T> = Lce(error = error, content = null, isLoading = false)
    }
}
