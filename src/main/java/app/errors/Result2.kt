package app.errors

/**
 * Because T is covariant, Failure can serve as any Result2.
 */
sealed class Result2<out T> {
    data class Success<T>(val value: T) : Result2<T>()
    data class Failure(val error: Throwable) : Result2<Nothing>()

    override fun toString(): String = when (this) {
        is Success<*> -> "Success[value=$value]"
        is Failure -> "Failure[error=$error]"
    }
}
