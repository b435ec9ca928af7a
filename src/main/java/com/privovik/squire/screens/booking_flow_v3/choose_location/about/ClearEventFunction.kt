/*
 * Returns a copy of the state with dismissScreen set to null and no effects, so a pending dismiss
 * event is dropped.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import app.mvu.Update

internal object ClearEventFunction : (BookingAboutLocation.State) -> Update<BookingAboutLocation.State, BookingAboutLocation.Msg, BookingAboutLocation.Deps> {
    override fun invoke(state: BookingAboutLocation.State): Update<BookingAboutLocation.State, BookingAboutLocation.Msg, BookingAboutLocation.Deps> {
        return Update(
            state.copy(dismissScreen = null),
            effects = emptySet()
        )
    }
}
