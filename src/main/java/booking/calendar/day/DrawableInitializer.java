/*
 * Resolves the held Image against the Context it receives and stores the Drawable in the shared
 * reference that BlankDayBinder reads at bind time. Each call replaces the drawable from the call
 * before.
 */
package booking.calendar.day;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.privovik.resources.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DrawableInitializer extends Lambda implements Function1 {

	public final Image image;

	public final Ref.ObjectRef<Drawable> drawableRef;

	public DrawableInitializer(Ref.ObjectRef<Drawable> drawableRef, Image image) {
		super(1);
		this.drawableRef = drawableRef;
		this.image = image;
	}

	@Override
	public final Object invoke(Object p1) {
		Intrinsics.checkNotNullParameter((Context) p1, "$this$init");
		drawableRef.element = image.resolve((Context) p1);
		return Unit.INSTANCE;
	}

}
