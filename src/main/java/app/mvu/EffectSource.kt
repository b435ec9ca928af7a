package app.mvu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * An effect of an update: run with the runtime's scope and deps, it may return messages to feed
 * back. (Kotlin form of EffectSource.java, which Kotlin implementers can't override.)
 */
interface EffectSource<Deps, Msg> {
    val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
}
