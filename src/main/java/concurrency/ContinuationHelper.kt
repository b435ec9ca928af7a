package concurrency

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Flow helpers for the repositories' state.
 */
object ContinuationHelper {
    /** The flow as collectors see it: each distinct value once. */
    @JvmStatic
    fun <T> wrapFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
