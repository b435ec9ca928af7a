/*
 * Turns a SlotTime or a LocalDateTime into a Text.TimeText holding hour and minute; the SlotTime
 * versions take a caller-chosen style, while the LocalDateTime version always uses style 4.
 */
package com.privovik.common.utils;

import com.privovik.resources.Text;

import java.time.LocalDateTime;
import java.time.LocalTime;

import datetime.SlotTime;

public final class TimeTexts {
    public static final Text.TimeText toTimeText(SlotTime slotTime, int textStyle) {
        // LocalTime.of throws DateTimeException unless hour is 0 to 23 and minute is 0 to 59.
        LocalTime timeOf = LocalTime.of(slotTime.hour, slotTime.minute);
        return new Text.TimeText(timeOf.getHour(), Integer.valueOf(timeOf.getMinute()), textStyle);
    }

    /** The slot's time of day, as the thank-you screen names it. */
    public static final Text.TimeText timeText(SlotTime slotTime, int textStyle) {
        // Same result as toTimeText.
        return toTimeText(slotTime, textStyle);
    }

    public static final Text.TimeText toTimeTextFromDateTime(LocalDateTime localDateTime) {
        LocalTime localTime = localDateTime.toLocalTime();
        // Seconds and the date are dropped: 14:05:59 on any day yields hour 14, minute 5.
        return new Text.TimeText(localTime.getHour(), Integer.valueOf(localTime.getMinute()), 4);
    }
}
