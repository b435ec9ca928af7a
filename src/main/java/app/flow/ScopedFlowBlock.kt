package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The receiver is the scope the body runs in, and the argument receives each emitted value.
 */
internal typealias ScopedFlowBlock =
  suspend CoroutineScope.(flow: FlowCollector<Any?>) -> Unit

// Runs the block in the given scope against the downstream collector.
internal fun scopedFlowBody(
  block: ScopedFlowBlock,
  collector: FlowCollector<Any?>
): suspend CoroutineScope.() -> Unit = { block(collector) }
