package app.mvu

/** The state with one effect to start (the name some screens give withEffect). */
fun <State, Msg, Deps> upd(state: State, effect: EffectSource<Deps, Msg>): Update<State, Msg, Deps> =
    withEffect(state, effect)

/** The state with the given effects to start (the name some screens give withEffects). */
fun <State, Msg, Deps> upd(state: State, effects: Set<EffectSource<Deps, Msg>>): Update<State, Msg, Deps> =
    withEffects(state, effects)
