/*
 * A predicate that matches only BlankDay items, which lets a delegate claim the arrow-date cell; a
 * null item fails the parameter check instead of returning false.
 */
package booking.calendar.day;

import dayitems.DayItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlankDayFilter extends Lambda implements Function1 {

	public static final BlankDayFilter INSTANCE = new BlankDayFilter();

	@Override
	public final Object invoke(Object p1) {
		Intrinsics.checkNotNullParameter(((DayItem) p1), "item");
		return (p1 instanceof BlankDay);
	}

	public BlankDayFilter() {
		super(1);
	}

}
