@file:JvmName("LocalDateExtensionsKt")

package dates

import java.time.LocalDate
import java.time.YearMonth

/** The calendar month this date falls in. */
val LocalDate.yearMonth: YearMonth
    get() = YearMonth.from(this)

/** The same month, under the name Java callers use. */
fun LocalDate.toYearMonth(): YearMonth = yearMonth
