package app.updates

import app.mvu.EffectSource
import app.mvu.Update

/** The same update with [effects] added to its own. */
fun <State, Msg, Deps> Update<State, Msg, Deps>.plusEffects(effects: Set<EffectSource<Deps, Msg>>): Update<State, Msg, Deps> =
    copy(effects = this.effects + effects)
