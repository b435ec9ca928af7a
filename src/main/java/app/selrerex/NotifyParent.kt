/*
 * An effect that waits the given delay on the main dispatcher and then hands the output to the
 * parent listener from the dependencies. A zero delay, the default, lets delay return at once, so
 * the output is sent without waiting. The holder is built once per instance and is not a
 * constructor parameter, so data-class equality depends only on the output and delay.
 */
package app.selrerex

import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

data class NotifyParent(
    val output: BookingAboutLocation.Output,
    val delayInMillis: Long = 0L
) : EffectSource<BookingAboutLocation.Deps, BookingAboutLocation.Msg> {

    private val holder: EffectHolder<BookingAboutLocation.Deps, BookingAboutLocation.Msg> =
        EffektBuilder(Dispatchers.Main).idle<BookingAboutLocation.Deps, BookingAboutLocation.Msg> { deps ->
            delay(delayInMillis)
            // Runs after the delay, on the main dispatcher the builder was given, so the parent
            // receives the output on the main thread.
            deps.parentListener.onOutput(output)
        }

    override val effect get() = holder.effect
}
