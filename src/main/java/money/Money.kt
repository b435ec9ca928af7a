package money

/** An amount of money, as the thank-you screen names it. */
typealias Money = TipAmount
