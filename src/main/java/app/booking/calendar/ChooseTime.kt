/*
 * Declares a RIB's contract for choosing a booking time: what it needs, how it is configured, what
 * it takes in and what it emits. Input values carry shop, barber, time-zone and service data, or a
 * suggested time block with the available ones. Event2 values report a chosen time, a waiting-list
 * date, an error, a reset or a dismissal. Dependencies pairs a consumer of Event2 with a relay of
 * Input, and Config holds the screen's view factory with an optional configuration relay.
 */
package app.booking.calendar

import app.di.ScopeProvider
import app.transition.ConfigRelay
import com.privovik.entities.Service
import com.privovik.squire.data.network.responses.Time
import com.privovik.squire.ribs.booking_flow.choose_time.ChooseTimeRouter
import java.time.LocalDate

interface ChooseTime : com.badoo.ribs.core.Rib {
    enum class Mode {
        Normal, Embedded
    }

    interface Dependencies : ScopeProvider {
        val router: io.reactivex.functions.Consumer<Event2>
        val analytics: com.jakewharton.rxrelay2.PublishRelay<Input>
    }

    /**
     * The configuration relay defaults to null.
     */
    class Config(
        @JvmField val viewFactory: ChooseTimeScreen.Dependencies,
        @JvmField val configuration: ConfigRelay<ChooseTimeRouter.Configuration>? = null,
    ) {
        /** The Java form of the call with the configuration left out. */
        constructor(
            viewFactory: ChooseTimeScreen.Dependencies,
            configuration: ConfigRelay<ChooseTimeRouter.Configuration>?,
            @Suppress("UNUSED_PARAMETER") mask: Int,
            @Suppress("UNUSED_PARAMETER") marker: Any?
        ) : this(viewFactory, configuration)
    }

    sealed class Input {

        /**
         * barberId may be null, and services is typed as any Collection, so this type promises no
         * order.
         */
        data class SetData(
            @JvmField val shopId: String,
            @JvmField val barberId: String?,
            @JvmField val shopTimeZone: String,
            @JvmField val services: Collection<Service>,
            @JvmField val shopWaitingListEnabled: Boolean
        ) : Input()

        /**
         * suggested is a single block held apart from the available list.
         */
        data class TimeInput(
            @JvmField val suggested: SimpleTimeBlock,
            @JvmField val available: List<SimpleTimeBlock>
        ) : Input()
    }

    sealed class Event2 {

        object Reset : Event2()

        object Dismiss : Event2()

        data class ErrorOccurred(val throwable: Throwable) : Event2()

        data class ChosenTime(val selectedTime: Time) : Event2()

        data class WaitingListDateSelected(val selectedDate: LocalDate) : Event2()
    }
}
