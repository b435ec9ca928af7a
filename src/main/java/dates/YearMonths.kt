package dates

import java.time.LocalDate
import java.time.YearMonth

/** The calendar month this date falls in. */
val LocalDate.yearMonth: YearMonth
    get() = YearMonth.from(this)
