/*
 * Times how long each object spends loading, in nanoseconds, and tracks whether the current load
 * is its first one. Entries are weakly keyed, so they disappear once the object is
 * garbage-collected. Calls are expected as startLoading, then stopLoading, then resetLoading.
 */
package lifecycle

import java.util.WeakHashMap

internal class ViewLoadingTracker {
    private val viewInfos = WeakHashMap<Any, ViewLoadingInfo>()

    fun startTracking(view: Any) {
        val currentNanos = System.nanoTime()
        viewInfos[view] = ViewLoadingInfo(loadingStart = currentNanos)
    }

    fun getLoadingTime(view: Any): Long? = viewInfos[view]?.loadingTime

    fun resetLoading(view: Any) {
        viewInfos[view]?.let {
            it.loadingTime = 0L
            it.loadingStart = null
            it.finishedLoadingOnce = true
            it.firstTimeLoading = false
        }
    }

    fun isFirstTimeLoading(view: Any): Boolean = viewInfos[view]?.firstTimeLoading ?: false

    fun startLoading(view: Any) {
        val currentNanos = System.nanoTime()
        // An existing start time is kept, so repeated start calls do not shorten the measured
        // time. Only after resetLoading clears the start does a new timing begin.
        val viewInfo = viewInfos.getOrPut(view) { ViewLoadingInfo(loadingStart = currentNanos) }
        if (viewInfo.loadingStart == null) {
            viewInfo.loadingStart = currentNanos
        }
    }

    fun stopLoading(view: Any) {
        viewInfos[view]?.let {
            // The start time is not cleared here. A start at 1000 ns and a stop at 5000 ns give
            // 4000 ns, and a later stop without a reset measures again from 1000 ns.
            it.loadingTime = it.loadingStart?.let { start -> System.nanoTime() - start } ?: 0L
            if(it.finishedLoadingOnce) {
                it.firstTimeLoading = false
            }
        }
    }

    private data class ViewLoadingInfo(
        var loadingStart: Long?,
        var loadingTime: Long = 0L,
        var firstTimeLoading: Boolean = true,
        var finishedLoadingOnce: Boolean = false
    )
}
