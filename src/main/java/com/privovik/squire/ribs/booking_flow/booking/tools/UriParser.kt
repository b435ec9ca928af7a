package com.privovik.squire.ribs.booking_flow.booking.tools

import javax.inject.Inject

/**
 * Held by LocationBookingHelper for opening shops' booking links; OpenUrlAction parses the link with Uri.parse.
 */
class UriParser @Inject constructor()
