package logging

/** Reports a failed requirement as an error. */
fun AppLogger.reportException(t: Throwable) = error(t)
