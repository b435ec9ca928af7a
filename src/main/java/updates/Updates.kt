package updates

import app.mvu.EffectSource
import app.mvu.Update

/** The state with the given effects to start. */
fun <State, Msg, Deps> updOf(state: State, effects: Set<EffectSource<Deps, Msg>>): Update<State, Msg, Deps> =
    Update(state, effects)

/** The state with one command to start. */
fun <State, Msg, Deps> updOfCmd(state: State, cmd: EffectSource<Deps, Msg>): Update<State, Msg, Deps> =
    Update(state, setOf(cmd))
