package effects

import app.mvu.EffectSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** A command that runs the given effect; equal when the effects are. */
data class EffectCmd<Deps, Msg>(val source: EffectSource<Deps, Msg>) : EffectSource<Deps, Msg> {
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>? get() = source.effect
}
