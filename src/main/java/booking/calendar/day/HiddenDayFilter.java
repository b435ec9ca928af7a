/*
 * A predicate that matches only HiddenDayItem, so a binder such as ColorBinder that casts its item
 * to HiddenDayItem gets only those; a null item fails the parameter check.
 */
package booking.calendar.day;

import dayitems.DayItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HiddenDayFilter extends Lambda implements Function1 {

	public static final HiddenDayFilter INSTANCE = new HiddenDayFilter();

	@Override
	public final Object invoke(Object p1) {
		Intrinsics.checkNotNullParameter(((DayItem) p1), "item");
		return (p1 instanceof HiddenDayItem);
	}

	public HiddenDayFilter() {
		super(1);
	}

}
