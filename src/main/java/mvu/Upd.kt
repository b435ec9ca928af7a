package mvu

import app.mvu.EffectSource
import app.mvu.Update

/** The next state with the effects to start, as the screens' reducers write it: `Upd(state, effects)`. */
fun <State, Msg, Deps> Upd(state: State, effects: Set<EffectSource<Deps, Msg>>): Update<State, Msg, Deps> =
    Update(state, effects)
