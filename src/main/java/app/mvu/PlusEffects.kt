package app.mvu

/** This update with more effects to start. */
fun <State, Msg, Deps> Update<State, Msg, Deps>.plusEffects(effects: Set<EffectSource<Deps, Msg>>): Update<State, Msg, Deps> =
    Update(state, this.effects + effects)

/** The update with the common effects added to its own. */
@JvmName("plusCommonEffects")
fun <State, Msg, Deps> plusEffects(update: Update<State, Msg, Deps>, commonEffects: Set<EffectSource<Deps, Msg>>): Update<State, Msg, Deps> =
    update.plusEffects(commonEffects)
