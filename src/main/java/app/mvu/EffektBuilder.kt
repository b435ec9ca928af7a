package app.mvu

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class EffektBuilder(
  private val dispatcher: CoroutineDispatcher? = null,
) {

  fun <V> createEffekt(block: suspend CoroutineScope.(Unit) -> Flow<V?>?): EffectHolder {
    // With no dispatcher, the block runs in whatever context invokes the effect.
    val effect: SuspendEffect<V> = { d ->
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

  fun idle(block: suspend CoroutineScope.(Unit) -> Unit): EffectHolder = createEffekt<Nothing> {
    block(it)
    // A null flow means no messages are emitted from this effect.
    null
  }

  fun <V> single(block: suspend CoroutineScope.(Unit) -> V): EffectHolder = createEffekt {
    s10.h_2(block(it))
  }
}
