package app.mvu

/** This state with one effect to start, written infix: `state fx effect`. */
infix fun <State, Msg, Deps> State.fx(effect: EffectSource<Deps, Msg>): Update<State, Msg, Deps> =
    Update(this, setOf(effect))

/** This state with the given effects to start. */
@JvmName("stateWithEffects")
fun <State, Msg, Deps> State.withEffects(effects: Set<EffectSource<Deps, Msg>>): Update<State, Msg, Deps> =
    Update(this, effects)
