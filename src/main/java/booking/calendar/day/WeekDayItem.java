/*
 * Value object holding how one week-view day is drawn: optional cell and bottom images, a required
 * text color and required test info. Its equals, hashCode and toString cover all four fields, and
 * unlike the month item it carries no padding.
 */
package booking.calendar.day;

import com.privovik.resources.Color;
import com.privovik.resources.Image;

import dayitems.ColoredDayItem;
import dayitems.DayAutoTestInfo;
import dayitems.DayItem;
import kotlin.jvm.internal.Intrinsics;

public final class WeekDayItem implements DayItem, ColoredDayItem {
    public final Image bottomImage;
    public final Image cellImage;
    public final DayAutoTestInfo dayAutoTestInfoItem;
    public final Color textColor;

    /**
     * Only the test info and text color are null-checked; either image may be null.
     */
    public WeekDayItem(DayAutoTestInfo dayAutoTestInfoItem, Image cellImage, Color textColor, Image bottomImage) {
        Intrinsics.checkNotNullParameter(dayAutoTestInfoItem, "dayAutoTestInfoItem");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        this.dayAutoTestInfoItem = dayAutoTestInfoItem;
        this.cellImage = cellImage;
        this.textColor = textColor;
        this.bottomImage = bottomImage;
    }

    /**
     * Two items are equal only when all four fields match under null-safe comparison.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekDayItem)) {
            return false;
        }
        WeekDayItem weekDayItem = (WeekDayItem) other;
        return Intrinsics.areEqual(this.dayAutoTestInfoItem, weekDayItem.dayAutoTestInfoItem) && Intrinsics.areEqual(this.cellImage, weekDayItem.cellImage) && Intrinsics.areEqual(this.textColor, weekDayItem.textColor) && Intrinsics.areEqual(this.bottomImage, weekDayItem.bottomImage);
    }

    public int hashCode() {
        // Uses the 31-multiplier chain, where a null image adds 0. For example, with both images
        // null, the result is info*29791 + color*31, wrapping on int overflow.
        int hash = this.dayAutoTestInfoItem.hashCode() * 31;
        Image image = this.cellImage;
        int hash2 = (((hash + (image == null ? 0 : image.hashCode())) * 31) + this.textColor.hashCode()) * 31;
        Image image2 = this.bottomImage;
        return hash2 + (image2 != null ? image2.hashCode() : 0);
    }

    /**
     * Fields appear in constructor order, and null images print as the text null.
     */
    public String toString() {
        return "WeekDayItem(dayAutoTestInfoItem=" + this.dayAutoTestInfoItem + ", cellImage=" + this.cellImage + ", textColor=" + this.textColor + ", bottomImage=" + this.bottomImage + ")";
    }
}
