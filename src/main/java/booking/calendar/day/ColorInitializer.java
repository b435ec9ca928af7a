/*
 * Resolves the held Color against the Context it receives and stores the int in the shared
 * reference that ColorBinder reads. Each call overwrites the value left by the one before.
 */
package booking.calendar.day;

import android.content.Context;

import com.privovik.resources.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ColorInitializer extends Lambda implements Function1 {

	public final Ref.IntRef colorRef;
	public final Color color;

	public ColorInitializer(Ref.IntRef colorRef, Color color) {
		super(1);
		this.colorRef = colorRef;
		this.color = color;
	}

	@Override
	public final Object invoke(Object p1) {
		Intrinsics.checkNotNullParameter(((Context) p1), "$this$init");
		colorRef.element = color.resolve((Context) p1);
		return Unit.INSTANCE;
	}

}
