/*
 * Describes display text as a parcelable tree that becomes a CharSequence only when resolve gets a
 * Context, so it can be built and carried before any resources are available. Wrapper variants
 * resolve their child Text first and add a span over the whole result, or join several children.
 * Leaf variants read string or plural resources, or build a DateTimeFormatter pattern for a
 * temporal or an hour and minute. resolveString turns the result into a String, which drops any
 * spans.
 */
package com.privovik.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class Text : Parcelable {
    abstract fun resolve(context: Context): CharSequence

    fun resolveString(context: Context) = resolve(context).toString()

    @Parcelize
    data class ColoredText(
        val color: Color,
        val text: Text
    ) : Text() {
        // The int from color.resolve colours the whole child result. On a new builder, start is 0,
        // and spans already inside the child are kept by append. The builder is then frozen into
        // an immutable SpannedString.
        override fun resolve(context: Context): CharSequence {
            return SpannableStringBuilder().apply {
                val colorValue = color.resolve(context)
                val colorSpan = ForegroundColorSpan(colorValue)
                val start = length
                append(text.resolve(context))
                setSpan(
                    colorSpan,
                    start, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.let(::SpannedString)
        }
    }

    @Parcelize
    data class AppearanceText(
        @StyleRes val appearance: Int,
        val text: Text
    ) : Text() {
        /**
         * Unlike ColoredText, this returns the SpannableStringBuilder itself, so callers get a
         * mutable Spannable. The style resource is read through this context.
         */
        override fun resolve(context: Context): CharSequence {
            return SpannableStringBuilder().apply {
                val appearanceSpan = TextAppearanceSpan(context, appearance)
                val start = length
                append(text.resolve(context))
                setSpan(
                    appearanceSpan,
                    start, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    @Parcelize
    data class PlainText(val value: String) : Text() {
        override fun resolve(context: Context): CharSequence = value

        companion object {
            /**
             * One shared empty instance; it resolves to an empty string.
             */
            val EMPTY = PlainText("")
        }
    }

    @Parcelize
    data class ConcatenatedText(val texts: List<Text>) : Text() {
        override fun resolve(context: Context): CharSequence {
            // Each child is resolved in list order and appended with its spans. An empty list
            // gives an empty SpannedString.
            return texts.fold(SpannableStringBuilder()) { builder, text ->
                builder.append(text.resolve(context))
            }.let(::SpannedString)
        }
    }

    @Parcelize
    data class ResText(
        @StringRes val resId: Int,
        val formatArgs: @RawValue List<Any>? = null
    ) : Text() {
        /** The form Java callers use: default-arguments mask and marker, as Kotlin's own default call takes them. */
        constructor(resId: Int, formatArgs: List<Any>?, mask: Int, marker: Any?) : this(resId, if (mask and 2 != 0) null else formatArgs)

        override fun resolve(context: Context): CharSequence {
            // Without arguments the resource is returned unformatted, so a literal % in it is left
            // alone.
            if (formatArgs == null) return context.resources.getString(resId)

            // Text arguments become plain Strings first, losing their spans, and other values pass
            // through to the format. For "%1$s: %2$d" with [PlainText("n"), 3], the result is "n:
            // 3".
            return formatArgs.map {
                if (it is Text) it.resolveString(context) else it
            }.toTypedArray().let {
                context.resources.getString(resId, *it)
            }
        }
    }

    @Parcelize
    data class ResPluralText(
        @PluralsRes val resId: Int,
        val quantity: Int,
        val formatArgs: @RawValue List<Any>? = null
    ) : Text() {
        override fun resolve(context: Context): CharSequence {
            return if (formatArgs == null) {
                // quantity both picks the plural form and is the first format argument. With
                // quantity 3 and formatArgs ["a"], the arguments are (3, "a"), so extra arguments
                // start at %2$. Here formatArgs are passed as given and are not resolved.
                context.resources.getQuantityString(resId, quantity, quantity)
            } else {
                context.resources.getQuantityString(resId, quantity, quantity, *formatArgs.toTypedArray())
            }
        }
    }

    @Parcelize
    data class TemporalText(
        val temporal: @RawValue TemporalAccessor,
        @StringRes val patternResId: Int,
        val formatArgs: @RawValue List<Any>? = null
    ) : Text() {
        override fun resolve(context: Context): CharSequence {
            // The pattern itself is a string resource, optionally formatted, and is read in the
            // default locale. ofPattern throws on an invalid pattern, and format throws if
            // temporal lacks a field the pattern asks for.
            val pattern = ResText(resId = patternResId, formatArgs = formatArgs).resolveString(context)
            val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
            return formatter.format(temporal)
        }
    }

    @Parcelize
    data class TimeText(
        val hour: Int,
        val minute: Int?,
        val periodIndicator: Int
    ) : Text() {
        /**
         * A null minute counts as 0. LocalTime.of throws when hour is outside 0..23 or minute is
         * outside 0..59, so a bad time fails at construction.
         */
        private val localTime = LocalTime.of(hour, minute ?: 0)

        /**
         * Null means the device setting decides at each resolve. It is set only through the
         * four-argument constructor.
         */
        var is24HourFormat: Boolean? = null
            protected set

        constructor(
            hour: Int,
            minute: Int?,
            periodIndicator: Int,
            is24HourFormat: Boolean
        ) : this(hour, minute, periodIndicator) {
            this.is24HourFormat = is24HourFormat
        }

        override fun resolve(context: Context): CharSequence {
            // This local shadows the property, and an unset value falls back to the context's
            // 24-hour setting.
            val is24HourFormat: Boolean = is24HourFormat ?: DateFormat.is24HourFormat(context)
            val result = StringBuilder()

            // "H" gives 0..23 and "h" gives 1..12, neither zero-padded. For 14:05 this yields
            // "14:05" or "2:05".
            if (is24HourFormat) {
                result.append("H")
            } else {
                result.append("h")
            }

            if (minute != null) {
                result.append(":mm")
            }

            // A period is never shown in 24-hour mode. An unknown periodIndicator throws only in
            // 12-hour mode. The lower-case form has no space before the period and the upper-case
            // form has one, so 14:05 in an English locale gives "2:05pm" or "2:05 PM".
            val indicatorText = if (is24HourFormat) {
                ""
            } else when (periodIndicator) {
                TimeText.HIDE -> ""
                TimeText.SHOW_AM_PM_LOWER -> {
                    DateTimeFormatter.ofPattern("a", Locale.getDefault())
                        .format(localTime)
                        .lowercase()
                }

                TimeText.SHOW_AM_PM_UPPER -> {
                    DateTimeFormatter.ofPattern(" a", Locale.getDefault())
                        .format(localTime)
                        .uppercase()
                }

                else -> error("unknown periodIndicator value: $periodIndicator")
            }
            // Quoted so the already formatted period is taken literally by the pattern.
            if (indicatorText.isNotEmpty()) {
                result.append("'$indicatorText'")
            }
            return DateTimeFormatter.ofPattern(result.toString(), Locale.getDefault())
                .format(localTime)
        }

        /**
         * The companion holds the periodIndicator constants and also acts as the Parceler, so
         * is24HourFormat is parceled even though it is not a primary constructor value. write and
         * create must keep the same order: hour, minute, periodIndicator, is24HourFormat.
         */
        companion object : Parceler<TimeText> {
            const val HIDE = 1
            const val SHOW_AM_PM_LOWER = 4
            const val SHOW_AM_PM_UPPER = 8

            override fun TimeText.write(parcel: Parcel, flags: Int) {
                parcel.writeInt(hour)
                // writeValue can store null, which writeInt cannot, so a missing minute and an
                // unset format survive the round trip.
                parcel.writeValue(minute)
                parcel.writeInt(periodIndicator)
                parcel.writeValue(is24HourFormat)
            }

            override fun create(parcel: Parcel): TimeText {
                val loader = TimeText::class.java.classLoader
                val hour = parcel.readInt()
                val minute = parcel.readValue(loader) as Int?
                val periodIndicator = parcel.readInt()
                val is24 = parcel.readValue(loader) as Boolean?
                return if (is24 != null) {
                    TimeText(hour, minute, periodIndicator, is24)
                } else {
                    TimeText(hour, minute, periodIndicator)
                }
            }
        }
    }
}
