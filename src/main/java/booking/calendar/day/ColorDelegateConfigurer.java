/*
 * Sets up a day delegate for one fixed colour. It creates a single IntRef and gives it to both the
 * initializer and the binder, so the colour is resolved from a Context once and then read on every
 * bind.
 */
package booking.calendar.day;

import com.privovik.resources.Color;

import ellelin.DayDelegateConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ColorDelegateConfigurer extends Lambda implements Function1 {

	public final Color color;

	public ColorDelegateConfigurer(Color.ResColor resColor) {
		super(1);
		this.color = resColor;
	}

	@Override
	public final Object invoke(Object p1) {
		Unit unit;

		DayDelegateConfig dayDelegateConfig = ((DayDelegateConfig) p1);
		Intrinsics.checkNotNullParameter(dayDelegateConfig, "$this$squireDayDelegate");

		// The initializer resolves the colour once; the binder reads it from the shared reference
		Ref.IntRef colorRef = new Ref.IntRef();
		dayDelegateConfig.initializer = new ColorInitializer(
				colorRef,
				color
		);
		// The binder must get the same colorRef instance as the initializer; a fresh reference
		// here would leave the binder always reading 0.
		dayDelegateConfig.binder = new ColorBinder(colorRef);

		unit = Unit.INSTANCE;
		return unit;
	}

}
