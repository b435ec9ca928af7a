package app.lce

import app.errors.Lce

/**
 * One of three branches by the Lce's state: loading first, then an error, else the content.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> Lce<T>.fold(onContent: (T) -> R, onError: (Throwable) -> R, onLoading: () -> R): R {
    val error = error
    return when {
        isLoading -> onLoading()
        error != null -> onError(error)
        else -> onContent(content as T)
    }
}
