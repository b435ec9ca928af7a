/*
 * Holds a state and the set of effects to start after it.
 */
package app.mvu

data class Update<State, Msg, Deps>(
  @JvmField val state: State,
  @JvmField val effects: Set<EffectSource<Deps, Msg>> = setOf(),
) {
  override fun toString(): String = "Upd(state=$state, effects=$effects)"
}
