/*
 * Applies the text colour held in a shared int reference, which ColorInitializer fills, and then
 * hands the cell and the HiddenDayItem's info to n_2.d. If the initializer has not run yet, the
 * element is still 0.
 */
package booking.calendar.day;

import ellelin.DayViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ColorBinder extends Lambda implements Function3 {

	public final Ref.IntRef colorRef;

	public ColorBinder(Ref.IntRef colorRef) {
		super(3);
		this.colorRef = colorRef;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		Intrinsics.checkNotNullParameter(((DayViewHolder) p1), "$this$bind");
		Intrinsics.checkNotNullParameter(((HiddenDayItem) p3), "item");
		((DayViewHolder) p1).dayText.setTextColor(colorRef.element);
		androidx.activity.n_2.d(((DayViewHolder) p1).dayCell, ((HiddenDayItem) p3).info);
		return Unit.INSTANCE;
	}

}
