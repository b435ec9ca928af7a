package lce

import app.errors.Lce

/**
 * One of three results by what the Lce holds: loading first, then an error, then the content.
 */
fun <T, R> foldLce(lce: Lce<T>, onLoading: () -> R, onContent: (T) -> R, onError: (Throwable) -> R): R {
    val error = lce.error
    val content = lce.content
    return when {
        lce.isLoading -> onLoading()
        error != null -> onError(error)
        content != null -> onContent(content)
        else -> onLoading()
    }
}
