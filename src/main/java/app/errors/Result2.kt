/*
 * Wraps an operation's outcome as either a success carrying a value or a failure carrying a
 * throwable, and lets a success be transformed while a failure passes through.
 */
package app.errors

sealed class Result2<out T> {
    data class Success<T>(val value: T) : Result2<T>()
    data class Failure(val error: Throwable) : Result2<Nothing>()

    /** The value transformed; a failure stays as it is. */
    fun <R> map(transform: (T) -> R): Result2<R> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }

    override fun toString(): String = when (this) {
        is Success<*> -> "Success[value=$value]"
        is Failure -> "Failure[error=$error]"
    }
}
