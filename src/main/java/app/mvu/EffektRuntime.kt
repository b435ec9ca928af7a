/*
 * Runs an MVU loop in which the init update sets the first state, each stepped state is pushed to
 * subscribers on the render context, and each effect of the update runs on the effect context.
 * Messages that an effect's flow emits go back to the runtime context, are passed with the current
 * state to update, and the result is stepped again.
 */
package app.mvu

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * Almost minimal implementation of an MVU loop.
 */
class EffektRuntime<State, Msg : Any, Deps : Any>(
  init: () -> Update<State, Msg, Deps>,
  @JvmField val update: (Msg, State) -> Update<State, Msg, Deps>,
  private val deps: Deps,
  @JvmField val runtimeContext: CoroutineContext = Dispatchers.Main.immediate,
  private val renderContext: CoroutineContext = Dispatchers.Main,
  private val effectContext: CoroutineContext = Dispatchers.IO,
  exceptionHandler: CoroutineExceptionHandler = RethrowingExceptionHandler(
    CoroutineExceptionHandler
  ),
) : CoroutineScope {

  @JvmField val subscribers = mutableListOf<(State) -> Unit>()
  /**
   * This is declared above the init block because launch in step reads this context, and the
   * SupervisorJob keeps one failed effect from cancelling the others.
   */
  @JvmField val scopeContext = runtimeContext
    .plus(SupervisorJob())
    .plus(exceptionHandler)

  /**
   * Returns a CoroutineContext of this scope.
   */
  override val coroutineContext: CoroutineContext
    get() = scopeContext

  @JvmField var state: State
  @JvmField var pendingMsg: Msg? = null

  init {
    val initialState = init()
    state = initialState.state
    step(initialState, true)
  }

  /**
   * With handleState false, the state is neither stored nor rendered, and only the effects start.
   */
  fun step(upd: Update<State, Msg, Deps>, handleState: Boolean) {
    val newState = upd.state
    if (handleState) {
      state = newState
      // render
      launch(renderContext) {
        subscribers.forEach { it(newState) }
      }
    }
    // updated state set, start any possible effects.
    upd.effects.forEach { e ->
      launch(effectContext) {
        val fa = e.effect(this, deps)
        // A null flow, such as one from an idle effect, emits nothing, and messages that arrive
        // after the runtime scope is cancelled are dropped.
        fa?.collect { m ->
          if (this@EffektRuntime.isActive) {
            // runtime scope might be cancelled meanwhile
            this@EffektRuntime.launch(runtimeContext) {
              processMsg(this@EffektRuntime, m)
            }
          }
        }
      }
    }
  }

  private fun processMsg(scope: CoroutineScope, msg: Msg) {
    // If update throws, pendingMsg stays set to this message.
    pendingMsg = msg
    // This call is already in the runtime context, so we can unsafely update
    step(update(pendingMsg!!, state), true)
    pendingMsg = null
  }

  private class RethrowingExceptionHandler(
    key: CoroutineExceptionHandler.Key
  ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      throw exception
    }
  }

}
