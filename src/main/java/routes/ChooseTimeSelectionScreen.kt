package routes

import app.fragments2.ChooseTimeSelectionFragmentFactory
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import destinations.FragmentDestination

/** The time selection screen of the choose-time flow, with its arguments. */
fun ChooseTimeSelectionScreen(args: BookingChooseTimeSelectionArgs) =
    FragmentDestination("BookingChooseTimeFragment", ChooseTimeSelectionFragmentFactory(args))
