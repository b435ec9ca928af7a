package app.mvu

/** The state with one effect to start. */
fun <State, Msg, Deps> withEffect(state: State, effect: EffectSource<Deps, Msg>): Update<State, Msg, Deps> =
    Update(state, setOf(effect))

/** The state with the given effects to start. */
fun <State, Msg, Deps> withEffects(state: State, effects: Set<EffectSource<Deps, Msg>>): Update<State, Msg, Deps> =
    Update(state, effects)

/** This state with one effect to start. */
@JvmName("stateWithEffect")
infix fun <State, Msg, Deps> State.withEffect(effect: EffectSource<Deps, Msg>): Update<State, Msg, Deps> =
    Update(this, setOf(effect))
