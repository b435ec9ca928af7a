package app.ui.util

import java.time.LocalDate
import java.time.YearMonth

/** The month of this day. */
fun LocalDate.toYearMonth(): YearMonth = YearMonth.from(this)
