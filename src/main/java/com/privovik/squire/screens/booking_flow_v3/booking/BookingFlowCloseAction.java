/*
 * Adapts back navigation for the booking flow fragment, dispatching an Idle output to that
 * fragment just before the back step is handled.
 */
package com.privovik.squire.screens.booking_flow_v3.booking;

import fragment.FragmentCommandAdapter;

public final class BookingFlowCloseAction extends FragmentCommandAdapter {
    public final BookingFlowFragment fragment;

    public BookingFlowCloseAction(BookingFlowFragment fragment) {
        super(fragment, com.privovik.entities.R.id.container, true);
        this.fragment = fragment;
    }

    @Override
    public final void onBeforeBack() {
        this.fragment.dispatch(BookingFlow.Output.Idle.INSTANCE);
    }
}
