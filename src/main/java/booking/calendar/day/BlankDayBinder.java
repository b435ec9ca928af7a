/*
 * Fills a day cell with the drawable held in a shared reference, then clears its padding and text.
 * It reads drawableRef.element at bind time, so DrawableInitializer must have filled that same
 * reference first; before that the element is null and the cell gets no image.
 */
package booking.calendar.day;

import android.graphics.drawable.Drawable;

import ellelin.DayViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class BlankDayBinder extends Lambda implements Function3 {

	public final Ref.ObjectRef<Drawable> drawableRef;

	public BlankDayBinder(Ref.ObjectRef<Drawable> drawableRef) {
		super(3);
		this.drawableRef = drawableRef;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		Intrinsics.checkNotNullParameter(((DayViewHolder) p1), "$this$bind");
		((DayViewHolder) p1).dayCell.setImageDrawable(drawableRef.element);
		((DayViewHolder) p1).dayCell.setPadding(0, 0, 0, 0);
		((DayViewHolder) p1).dayText.setText("");
		return Unit.INSTANCE;
	}

}
