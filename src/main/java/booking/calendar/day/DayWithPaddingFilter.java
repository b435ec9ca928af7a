/*
 * A predicate that matches only MonthDayItem, so the padding binder gets only items whose cast to
 * MonthDayItem holds; a null item fails the parameter check.
 */
package booking.calendar.day;

import dayitems.DayItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayWithPaddingFilter extends Lambda implements Function1 {

	public static final DayWithPaddingFilter INSTANCE = new DayWithPaddingFilter();

	@Override
	public final Object invoke(Object p1) {
		Intrinsics.checkNotNullParameter(((DayItem) p1), "item");
		return (p1 instanceof MonthDayItem);
	}

	public DayWithPaddingFilter() {
		super(1);
	}

}
