package app.booking.thankyou

import app.mvu.EffectHolder
import app.mvu.EffektBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** An effect whose messages are the values of the flow that the block returns. */
fun <Deps, V> EffektBuilder.flow(block: suspend CoroutineScope.(Deps) -> Flow<V>): EffectHolder<Deps, V> =
    createEffekt(block)
