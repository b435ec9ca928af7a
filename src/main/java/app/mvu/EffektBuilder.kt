package app.mvu

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class EffektBuilder(
  private val dispatcher: CoroutineDispatcher? = null,
) {

  fun <Deps, V> createEffekt(block: suspend CoroutineScope.(Deps) -> Flow<V>?): EffectHolder<Deps, V> {
    // With no dispatcher, the block runs in whatever context invokes the effect.
    val effect: suspend CoroutineScope.(Deps) -> Flow<V>? = { d ->
      if (dispatcher != null) {
        withContext(dispatcher) {
          block(d)
        }
      } else {
        block(d)
      }
    }
    return EffectHolder(effect)
  }

  fun <Deps, V> idle(block: suspend CoroutineScope.(Deps) -> Unit): EffectHolder<Deps, V> = createEffekt<Deps, V> {
    block(it)
    // A null flow means no messages are emitted from this effect.
    null
  }

  fun <Deps, V> single(block: suspend CoroutineScope.(Deps) -> V): EffectHolder<Deps, V> = createEffekt<Deps, V> {
    flowOf(block(it))
  }

  // The block gets the scope and deps as parameters and returns the messages, which flow on the dispatcher when one is given
  // (the runtime collects effects on its effect context).
  fun <Deps, V> build(block: suspend (CoroutineScope, Deps) -> Flow<V>?): EffectHolder<Deps, V> = createEffekt<Deps, V> {
    // the app's Java effects hand in bodies that return Unit (a notice, a tracked event): those emit no messages
    @Suppress("UNCHECKED_CAST")
    ((block as suspend (CoroutineScope, Deps) -> Any?)(this, it) as? Flow<V>)?.let { flow -> dispatcher?.let { flow.flowOn(it) } ?: flow }
  }
}
