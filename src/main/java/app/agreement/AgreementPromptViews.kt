package app.agreement

import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.TimeTexts
import com.privovik.resources.Color
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt
import datetime.SlotTime
import java.time.ZonedDateTime
import java.util.Date
import java.util.TimeZone

/** The cards of the booking agreement prompts, one layout per kind of prompt, and the price rows' text style. */
object AgreementPromptViews {

    @JvmStatic
    fun primaryColoredText(text: Text): Text.ColoredText =
        Text.ColoredText(
            Color.ThemeColor(R.attr.squireColorPrimaryLabel),
            Text.AppearanceText(R.style.TextAppearance_Squire_SubHeadline1Medium, text)
        )

    /**
     * The card for one prompt. The booking screen passes useDefaultLayout = true and the ribs screen false; both
     * show the same layouts.
     */
    @JvmStatic
    fun inflatePrompt(inflater: LayoutInflater, parent: ViewGroup, prompt: AgreementPrompt, useDefaultLayout: Boolean): View =
        when (prompt) {
            is AgreementPrompt.MinimumAge -> {
                val root = inflater.inflate(R.layout.item_agreement_prompt_minimum_age, parent, false)
                // Example: minimumAge 18 shows "18+", and only the value part of the description is bold.
                root.findViewById<TextView>(R.id.ageText).text = "${prompt.minimumAge}+"
                val builder = SpannableStringBuilder()
                builder.append(parent.context.getString(R.string.agreement_prompts_text_minimum_age)).append(" ")
                val start = builder.length
                builder.append(parent.context.getString(R.string.agreement_prompts_text_minimum_age_value, prompt.minimumAge))
                builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                root.findViewById<TextView>(R.id.description).text = builder
                root
            }
            is AgreementPrompt.ConsentPhone -> consent(inflater, parent, R.layout.item_agreement_prompt_consent_phone)
            is AgreementPrompt.ConsentEmail -> consent(inflater, parent, R.layout.item_agreement_prompt_consent_email)
            is AgreementPrompt.CancellationPolicy -> {
                val time = prompt.lastCancellationTime
                // A deadline that has already passed shows the same card as no deadline.
                if (time == null || time.zonedDateTime <= ZonedDateTime.now(time.zone)) {
                    inflater.inflate(R.layout.item_agreement_prompt_cancellation_policy_disabled, parent, false)
                } else {
                    dynamicCancellation(inflater, parent, time)
                }
            }
        }

    private fun consent(inflater: LayoutInflater, parent: ViewGroup, layout: Int): View {
        val root = inflater.inflate(layout, parent, false)
        // The second description holds links, which only respond to taps with a movement method.
        root.findViewById<TextView>(R.id.description2).movementMethod = LinkMovementMethod.getInstance()
        return root
    }

    private fun dynamicCancellation(inflater: LayoutInflater, parent: ViewGroup, time: SlotTime): View {
        val root = inflater.inflate(R.layout.item_agreement_prompt_cancellation_policy_dynamic, parent, false)
        val context = parent.context
        root.findViewById<TextView>(R.id.timeClockTextView).text = TimeTexts.toTimeText(time, Text.TimeText.HIDE).resolve(context)
        val amPm = root.findViewById<TextView>(R.id.timeAmPmTextView)
        amPm.text = Text.TemporalText(time.zonedDateTime, R.string.agreement_prompts_cancellation_policy_am_pm_format).resolve(context)
        // AM/PM shows only in 12-hour format.
        amPm.visibility = if (DateFormat.is24HourFormat(context)) View.GONE else View.VISIBLE
        // The zone's short name, e.g. "EST", daylight-saving as of the cancellation time.
        val timeZone = TimeZone.getTimeZone(time.zone.id)
        val zoneName = timeZone.getDisplayName(timeZone.inDaylightTime(Date.from(time.zonedDateTime.toInstant())), TimeZone.SHORT)
        root.findViewById<TextView>(R.id.timeZoneTextView).text = zoneName
        root.findViewById<TextView>(R.id.timeMonthDayTextView).text =
            Text.TemporalText(time.zonedDateTime, R.string.agreement_prompts_cancellation_policy_day_month_format).resolve(context)
        // The description takes time, zone and full date, and each of them is bolded where it first appears.
        val arguments = listOf(
            TimeTexts.toTimeText(time, Text.TimeText.SHOW_AM_PM_UPPER),
            Text.PlainText(zoneName),
            Text.TemporalText(time.zonedDateTime, R.string.agreement_prompts_cancellation_policy_day_month_year_format)
        ).map { it.resolveString(context) }
        val sequence = Text.ResText(R.string.agreement_prompts_text_cancellation_policy_dynamic, arguments).resolve(context)
        val builder = SpannableStringBuilder(sequence)
        for (argument in arguments) {
            val start = sequence.indexOf(argument)
            builder.setSpan(StyleSpan(Typeface.BOLD), start, start + argument.length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        root.findViewById<TextView>(R.id.description).text = builder
        return root
    }
}
