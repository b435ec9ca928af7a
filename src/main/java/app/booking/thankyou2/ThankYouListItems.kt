package app.booking.thankyou2

// The waiting-list row under the name the thank-you screen builds it by.
typealias WaitingListInfoListItem = WaitingListInfoItem
