package app.booking.confirm

import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg as BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.BookingConfirmTopRightAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Deps
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Emits a single SetTopRightAction carrying topRightAction once the delay call returns; equal
 * action and delay make equal effects.
 */
data class ChangeTopRightActionEffect(
    val topRightAction: BookingConfirmTopRightAction,
    val delay: Long
) : EffectSource<Deps, BookingConfirmAction> {

  val holder: EffectHolder<Deps, BookingConfirmAction> =
      EffektBuilder().single<Deps, BookingConfirmAction> {
        // Suspends for the given delay before switching the action
        delay(delay)
        BookingConfirmAction.SetTopRightAction(topRightAction)
      }

  override val effect: suspend CoroutineScope.(Deps) -> Flow<BookingConfirmAction>?
    get() = holder.effect

}
