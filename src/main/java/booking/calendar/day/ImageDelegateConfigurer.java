/*
 * Sets up a day delegate that shows one fixed image. A single ObjectRef links DrawableInitializer,
 * which resolves the image from a Context, and BlankDayBinder, which sets it on each cell, so the
 * drawable is resolved once and not on every bind.
 */
package booking.calendar.day;

import android.graphics.drawable.Drawable;

import com.privovik.resources.Image;

import ellelin.DayDelegateConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ImageDelegateConfigurer extends Lambda implements Function1 {

	public final Image image;

	public ImageDelegateConfigurer(Image.ResImage resImage) {
		super(1);
		this.image = resImage;
	}

	@Override
	public final Object invoke(Object p1) {
		Unit unit;

		DayDelegateConfig dayDelegateConfig = ((DayDelegateConfig) p1);
		Intrinsics.checkNotNullParameter(dayDelegateConfig, "$this$squireDayDelegate");

		// Both lambdas must share this one reference; if they did not, the binder would read a
		// null drawable.
		Ref.ObjectRef<Drawable> ref = new Ref.ObjectRef<Drawable>();
		dayDelegateConfig.initializer = new DrawableInitializer(ref, image);
		dayDelegateConfig.binder = new BlankDayBinder(ref);

		unit = Unit.INSTANCE;
		return unit;
	}

}
