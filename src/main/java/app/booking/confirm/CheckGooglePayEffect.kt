/*
 * Checks whether Google Pay can be used and emits one GooglePayAvailability message holding the
 * boolean result. The work runs on Dispatchers.Main, and suspendCoroutine turns the activity
 * watcher's callbacks into a suspended Boolean. The companion object is itself an EffectSource
 * that forwards to one shared instance.
 */
package app.booking.confirm

import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.appointment.IsReadyToPayAction
import app.appointment.ResumeFalseAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg as BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Deps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import util.EnumUtils

class CheckGooglePayEffect : EffectSource<Deps, BookingConfirmAction> {

  val holder: EffectHolder<Deps, BookingConfirmAction> =
        EffektBuilder(Dispatchers.Main).single { deps ->

          val googlePayService = deps.googlePayService

          // The coroutine stays suspended until a callback or the else branch resumes the
          // continuation; resuming it a second time throws IllegalStateException.
          val result = suspendCoroutine<Boolean> { continuation ->
            // Google Pay is only checked while the service is in state 3
            if (EnumUtils.isSame(3, googlePayService.state)) {

              // The two callbacks are handed the same continuation, so whichever runs decides the
              // result.
              googlePayService.currentActivityWatcher.waitForActivity(
                  hasSmallDelay = true,
                  onActivityNotFound = ResumeFalseAction(continuation),
                  currentActivityResolved = IsReadyToPayAction(
                      googlePayService,
                      continuation
                  )
              )
            } else
              continuation.resume(false)
          }

          BookingConfirmAction.GooglePayAvailability(result)
        }

  override val effect: suspend CoroutineScope.(Deps) -> Flow<BookingConfirmAction>?
    get() = holder.effect

  /**
   * Because the companion implements EffectSource, the class name itself can be passed wherever an
   * effect is expected, and its effect comes from the shared instance.
   */
  companion object : EffectSource<Deps, BookingConfirmAction> {

    val instance = CheckGooglePayEffect()

    override val effect: suspend CoroutineScope.(Deps) -> Flow<BookingConfirmAction>?
      get() = instance.effect

  }

}
