package phonenumber

/** The customer's phone number is the same type as the shop's. */
typealias PhoneNumber = phone.PhoneNumber
