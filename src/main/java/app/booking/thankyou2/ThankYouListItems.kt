package app.booking.thankyou2

// The thank-you list's rows under the names the thank-you screen builds them by.
typealias AddToCalendarListItem = BookingThankYouAddToCalendarListItem
typealias BarberAndMainServiceListItem = BookingThankYouBarberAndMainServiceListItem
typealias ConfirmationCodeListItem = BookingThankYouConfirmationCodeListItem
typealias VerifyPhoneListItem = BookingThankYouVerifyPhoneListItem
typealias WaitingListInfoListItem = BookingThankYouWaitingListInfoListItem
