package app.errors

/** An Lce that is loading, with no content and no error. */
fun <T> Lce.Factory.loading(): Lce<T> = Lce(error = null, content = null, isLoading = true)
