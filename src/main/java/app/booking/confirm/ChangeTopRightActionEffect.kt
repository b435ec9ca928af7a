package app.booking.confirm

import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.BookingConfirmTopRightAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Deps
import com.google.gson.internal.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Emits a single ChangeTopRightAction carrying topRightAction once the delay call returns; equal
 * action and delay make equal effects.
 */
data class ChangeTopRightAction(
    val topRightAction: BookingConfirmTopRightAction,
    val delay: Long
) : EffectSource<Deps, BookingConfirmAction> {

  val holder: EffectHolder<Deps, BookingConfirmAction> =
      EffektBuilder().effekt {
        // Suspends for the given delay before switching the action
        j_2.o(delay)
        BookingConfirmAction.ChangeTopRightAction(topRightAction)
      }

  override val effect: suspend CoroutineScope.(Deps) -> Flow<BookingConfirmAction>
    get() = holder.effect

}
