package mvu

import app.mvu.EffectSource
import app.mvu.Update

/** A command of an update: an effect run with the deps, whose messages come back to the update. */
typealias Cmd<Deps, Msg> = EffectSource<Deps, Msg>

/** An update's result as the screens that name their deps before their messages write it. */
typealias Upd<State, Deps, Msg> = Update<State, Msg, Deps>

/** The commands to start. */
val <State, Msg, Deps> Update<State, Msg, Deps>.cmds: Set<Cmd<Deps, Msg>> get() = effects
