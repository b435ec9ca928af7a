package com.privovik.common.logging

import timber.log.Timber

open class TimberException(detailMessage: String) : Exception(detailMessage) {

    override fun fillInStackTrace(): Throwable {
        // The parent call must run first so there is a captured trace to trim.
        super.fillInStackTrace()

        // Drop the frames up to and including the logger's own, so the trace starts at the caller.
        val modifiedStackTrace = stackTrace.toMutableList()
        val iterator = modifiedStackTrace.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            iterator.remove()
            if (
                element.className == Timber::class.java.name ||
                element.className == Timber.Tree::class.java.name
            ) {
                break
            }
        }

        // If no frame matched, the loop removed every frame. In that case the untouched original
        // trace is kept rather than an empty one.
        stackTrace = (modifiedStackTrace.takeIf { it.isNotEmpty() } ?: stackTrace.asList())
            .toTypedArray()

        return this
    }
}
