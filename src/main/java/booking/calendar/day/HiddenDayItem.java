package booking.calendar.day;

import dayitems.DayAutoTestInfo;
import dayitems.DayItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item for a day that cannot be picked: a past date or a day in an unknown calendar mode.
 */
public final class HiddenDayItem implements DayItem {
	
	/**
	 * Equality and hash depend only on info, so hidden items with equal info compare equal. Info
	 * is checked non-null, so hashCode cannot throw.
	 */
	public final DayAutoTestInfo info;
	
	public HiddenDayItem(DayAutoTestInfo dayAutoTestInfoItem) {
		super();
		Intrinsics.checkNotNullParameter(dayAutoTestInfoItem, "dayAutoTestInfoItem");
		this.info = dayAutoTestInfoItem;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HiddenDayItem)) {
			return false;
		}
		HiddenDayItem item = (HiddenDayItem)other;
		if (!Intrinsics.areEqual(this.info, item.info)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.info.hashCode();
	}
	
	@Override
	public String toString() {
		return "HiddenDayItem(dayAutoTestInfoItem=" + this.info + ")";
	}
	
}
