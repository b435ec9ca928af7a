package updates

import app.mvu.EffectSource
import app.mvu.Update

/** The state with one command to start. */
fun <State, Deps, Msg> withCmd(state: State, cmd: EffectSource<Deps, Msg>): Update<State, Msg, Deps> =
    Update(state, setOf(cmd))

/** The state with the given commands to start. */
fun <State, Deps, Msg> withCmds(state: State, cmds: Set<EffectSource<Deps, Msg>>): Update<State, Msg, Deps> =
    Update(state, cmds)

/** The update with more commands to start, after its own. */
fun <State, Deps, Msg> plusCmds(
    upd: Update<State, Msg, Deps>,
    cmds: Set<EffectSource<Deps, Msg>>
): Update<State, Msg, Deps> = Update(upd.state, upd.effects + cmds)

/** The builders of updates, as the view models call them. */
object UpdBuilders {
    fun <State, Msg, Deps> withEffect(state: State, effect: EffectSource<Deps, Msg>): Update<State, Msg, Deps> =
        Update(state, setOf(effect))

    fun <State, Msg, Deps> withEffects(state: State, effects: Set<EffectSource<Deps, Msg>>): Update<State, Msg, Deps> =
        Update(state, effects)
}

/** The state with the given effects to start. */
fun <State, Msg, Deps> updOf(state: State, effects: Set<EffectSource<Deps, Msg>>): Update<State, Msg, Deps> =
    Update(state, effects)

/** The state with one command to start. */
fun <State, Msg, Deps> updOfCmd(state: State, cmd: EffectSource<Deps, Msg>): Update<State, Msg, Deps> =
    Update(state, setOf(cmd))
