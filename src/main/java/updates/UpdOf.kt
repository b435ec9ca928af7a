package updates

import app.mvu.EffectSource
import app.mvu.Update

/** The state with the effect that leaves the screen. */
fun <State, Msg, Deps> Exit(state: State, exitEffect: EffectSource<Deps, Msg>): Update<State, Msg, Deps> =
    Update(state, setOf(exitEffect))
