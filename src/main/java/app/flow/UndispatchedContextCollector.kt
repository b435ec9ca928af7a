/*
 * Forwards each value to the wrapped collector through withContextUndispatched with the stored
 * context, reusing thread-context state computed once in the constructor rather than on every
 * emission.
 */
package app.flow

import cs.withContextUndispatched
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import u10.threadContextElements

internal class UndispatchedContextCollector<T>(
  collector: FlowCollector<T>,
  private val context: CoroutineContext
) : FlowCollector<T> {

  private val contextState = threadContextElements(context)
  private val emitRef: suspend (T) -> Unit = { value -> collector.emit(value) }

  override suspend fun emit(value: T) {
    withContextUndispatched(context, value, contextState, emitRef)
  }
}
