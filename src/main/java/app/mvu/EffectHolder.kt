package app.mvu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * An effect made by EffektBuilder. (Kotlin form of EffectHolder.java, generic as its Kotlin users
 * declare it.)
 */
class EffectHolder<Deps, Msg>(@JvmField val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?)
