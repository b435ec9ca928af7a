package app.viewmodel

/** Recorded when a saved state grew past the binder limit and was dropped. */
data class OversizedStateEvent(val key: String, val sizeBytes: Int)
