/*
 * Holds one date cell: the date, three display texts (week-day name, day number, month name) and a
 * selection flag. The list id is the date's ISO text (yyyy-MM-dd), so each calendar day has one id
 * whatever its texts or selection. Equality and hashing cover all five constructor values.
 */
package app.booking.chooseTime2;

import addpromocode.ReviewFlowHelper;

import recycler.adapter.ChooseBarberCellItemBase;

import com.privovik.resources.Text;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class AlternativeDateItem extends ChooseBarberCellItemBase {

    public final LocalDate date;
    public final Text weekDayNameText;
    public final Text weekDayNumberText;
    public final Text monthNameText;
    public final boolean selected;
    /**
     * Built once from LocalDate.toString(), which is ISO-8601, so two items for the same day
     * always share this id.
     */
    public final String dateString;

    public AlternativeDateItem(LocalDate date, Text weekDayNameText, Text weekDayNumberText, Text monthNameText, boolean selected) {
        super();
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(weekDayNameText, "weekDayNameText");
        Intrinsics.checkNotNullParameter(weekDayNumberText, "weekDayNumberText");
        Intrinsics.checkNotNullParameter(monthNameText, "monthNameText");
        this.date = date;
        this.weekDayNameText = weekDayNameText;
        this.weekDayNumberText = weekDayNumberText;
        this.monthNameText = monthNameText;
        this.selected = selected;
        String dateText = date.toString();
        Intrinsics.checkNotNullExpressionValue(dateText, "date.toString()");
        this.dateString = dateText;
    }

    /**
     * Selecting or deselecting a date keeps its id and changes only its content equality.
     */
    @Override
    public String getId() {
        return this.dateString;
    }

    /**
     * Folds date, week-day name, day number and month name with multiplier 31, then adds 1 or 0
     * for selected without a final multiply.
     */
    public int hashCode() {
        return (this.selected ? 1 : 0) + ReviewFlowHelper.hashStep(this.monthNameText, ReviewFlowHelper.hashStep(this.weekDayNumberText, ReviewFlowHelper.hashStep(this.weekDayNameText, (this.date.hashCode() * 31), 31), 31), 31);
    }

    public java.lang.String toString() {
        LocalDate date = this.date;
        Text weekDayNameText = this.weekDayNameText;
        Text weekDayNumberText = this.weekDayNumberText;
        Text monthNameText = this.monthNameText;
        boolean selected = this.selected;
        return android.support.v4.media.a_2.f(new StringBuilder().append("AlternativeDateItem(date=").append(date)
                .append(", weekDayNameText=").append(weekDayNameText).append(", weekDayNumberText=").append(weekDayNumberText)
                .append(", monthNameText=").append(monthNameText).append(", selected="), selected, ")");
    }

    /**
     * Compares all five constructor fields. dateString is left out because it is derived from
     * date.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlternativeDateItem)) {
            return false;
        }
        AlternativeDateItem alternativeDateItem = (AlternativeDateItem) obj;
        if (!Intrinsics.areEqual(this.date, alternativeDateItem.date) || !Intrinsics.areEqual(this.weekDayNameText, alternativeDateItem.weekDayNameText) || !Intrinsics.areEqual(this.weekDayNumberText, alternativeDateItem.weekDayNumberText) || !Intrinsics.areEqual(this.monthNameText, alternativeDateItem.monthNameText) || this.selected != alternativeDateItem.selected) {
            return false;
        }
        return true;
    }
}
