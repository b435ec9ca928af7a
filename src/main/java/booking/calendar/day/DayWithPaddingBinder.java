/*
 * Binds a MonthDayItem to a reused day cell. It resolves the cell image and starts it if animated,
 * sets an equal padding on all four sides from a dimension resource (or 0), applies the text
 * colour, and places the optional today dot below the text with matching top padding. It then
 * hands the cell and the item's test info to n_2.d. Every property is set on each bind, including
 * to null or 0, so nothing left by the previous day bound to the view carries over.
 */
package booking.calendar.day;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Color;
import com.privovik.resources.Image;

import ellelin.DayViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayWithPaddingBinder extends Lambda implements Function3 {

	public static final DayWithPaddingBinder INSTANCE = new DayWithPaddingBinder();

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		Drawable bottomDrawable;
		Drawable drawable;

		Intrinsics.checkNotNullParameter(((DayViewHolder) p1), "$this$bind");
		Intrinsics.checkNotNullParameter(((MonthDayItem) p3), "item");

		// All resources, colours and images are resolved against the context of the holder's view.
		Context context = ((DayViewHolder) p1).view.getContext();

		Image cellImage = ((MonthDayItem) p3).cellImage;
		if (cellImage != null) {
			Intrinsics.checkNotNullExpressionValue(context, "context");
			drawable = cellImage.resolve(context);
		} else {
			drawable = null;
		}
		((DayViewHolder) p1).dayCell.setImageDrawable(drawable);
		// The selected-date show and hide backgrounds are started as soon as they are bound; a
		// static drawable is only set.
		if (drawable instanceof AnimatedVectorDrawable) {
			((AnimatedVectorDrawable) drawable).start();
		}

		int i;
		View view = ((DayViewHolder) p1).dayCell;

		Number numberCellImagePadding = ((MonthDayItem) p3).cellImagePadding;
		// A null padding (used for the selected day) gives 0 on all four sides. Otherwise the
		// dimension resource is converted to pixels and used on all four sides.
		if (numberCellImagePadding != null) {
			int intCellImagePadding = numberCellImagePadding.intValue();
			Resources resources = context.getResources();
			i = resources.getDimensionPixelSize(intCellImagePadding);
		} else {
			i = 0;
		}
		view.setPadding(i, i, i, i);

		TextView textView = ((DayViewHolder) p1).dayText;

		Color color = ((MonthDayItem) p3).textColor;
		Intrinsics.checkNotNullExpressionValue(context, "context");
		int color2 = color.resolve(context);
		textView.setTextColor(color2);


		Image bottomImage = ((MonthDayItem) p3).bottomImage;
		if (bottomImage != null) {
			bottomDrawable = bottomImage.resolve(context);
		} else {
			bottomDrawable = null;
		}
		TextView textView2 = ((DayViewHolder) p1).dayText;
		Resources resources = textView2.getResources();
		Intrinsics.checkNotNullExpressionValue(resources, "date.resources");
		// Reads whatever text dayText already holds: "15" has length 2 and gets grid_0_25 left
		// padding, "7" gets grid_0_125. The top padding equals the dot's intrinsic height, or 0
		// when there is no dot.
		textView2.setPadding(resources.getDimensionPixelSize(((DayViewHolder) p1).dayText.getText().length() > 1 ? R.dimen.grid_0_25 : R.dimen.grid_0_125), bottomDrawable != null ? bottomDrawable.getIntrinsicHeight() : 0, 0, 0);
		((DayViewHolder) p1).dayText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottomDrawable);

		androidx.activity.n_2.d(((DayViewHolder) p1).dayCell, ((MonthDayItem) p3).dayAutoTestInfoItem);

		return Unit.INSTANCE;
	}

	public DayWithPaddingBinder() {
		super(3);
	}

}
