package app.mvu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * An effect made by EffektBuilder. (Kotlin form of EffectHolder.java, generic as its Kotlin users
 * declare it; like it, an EffectSource, and its function stays a field for the Java effects.)
 */
class EffectHolder<Deps, Msg>(effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?) :
    EffectFunction<suspend CoroutineScope.(Deps) -> Flow<Msg>?>(effect), EffectSource<Deps, Msg> {
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = (this as EffectFunction<suspend CoroutineScope.(Deps) -> Flow<Msg>?>).effect
}
