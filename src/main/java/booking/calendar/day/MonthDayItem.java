/*
 * Value object holding how one month-view day is drawn: optional cell and bottom images, an
 * optional cell image padding, a required text color and required test info. Its equals, hashCode
 * and toString cover all five fields, so two items built from equal values compare and hash alike.
 */
package booking.calendar.day;

import com.privovik.resources.Color;
import com.privovik.resources.Image;

import dayitems.ColoredDayItem;
import dayitems.DayAutoTestInfo;
import dayitems.DayItem;
import kotlin.jvm.internal.Intrinsics;

public final class MonthDayItem implements DayItem, ColoredDayItem {
    public final Image bottomImage;
    public final Image cellImage;
    /**
     * Nullable padding value; it is the one field WeekDayItem lacks.
     */
    public final Integer cellImagePadding;
    public final DayAutoTestInfo dayAutoTestInfoItem;
    public final Color textColor;

    /**
     * Only the test info and text color are null-checked; either image and the padding may be
     * null.
     */
    public MonthDayItem(DayAutoTestInfo dayAutoTestInfoItem, Image cellImage, Integer cellImagePadding, Color textColor, Image bottomImage) {
        Intrinsics.checkNotNullParameter(dayAutoTestInfoItem, "dayAutoTestInfoItem");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        this.dayAutoTestInfoItem = dayAutoTestInfoItem;
        this.cellImage = cellImage;
        this.cellImagePadding = cellImagePadding;
        this.textColor = textColor;
        this.bottomImage = bottomImage;
    }

    /**
     * Two items are equal only when every one of the five fields matches under null-safe
     * comparison.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthDayItem)) {
            return false;
        }
        MonthDayItem monthDayItem = (MonthDayItem) other;
        return Intrinsics.areEqual(this.dayAutoTestInfoItem, monthDayItem.dayAutoTestInfoItem) && Intrinsics.areEqual(this.cellImage, monthDayItem.cellImage) && Intrinsics.areEqual(this.cellImagePadding, monthDayItem.cellImagePadding) && Intrinsics.areEqual(this.textColor, monthDayItem.textColor) && Intrinsics.areEqual(this.bottomImage, monthDayItem.bottomImage);
    }

    public int hashCode() {
        // Uses the 31-multiplier chain, where a null field adds 0. For example, with both images
        // and the padding null, the result is info*923521 + color*31, wrapping on int overflow.
        int hash = this.dayAutoTestInfoItem.hashCode() * 31;
        Image image = this.cellImage;
        int hash2 = (hash + (image == null ? 0 : image.hashCode())) * 31;
        Integer padding = this.cellImagePadding;
        int hash3 = (((hash2 + (padding == null ? 0 : padding.hashCode())) * 31) + this.textColor.hashCode()) * 31;
        Image image2 = this.bottomImage;
        return hash3 + (image2 != null ? image2.hashCode() : 0);
    }

    /**
     * Fields appear in constructor order, and null fields print as the text null.
     */
    public String toString() {
        return "MonthDayItem(dayAutoTestInfoItem=" + this.dayAutoTestInfoItem + ", cellImage=" + this.cellImage + ", cellImagePadding=" + this.cellImagePadding + ", textColor=" + this.textColor + ", bottomImage=" + this.bottomImage + ")";
    }
}
