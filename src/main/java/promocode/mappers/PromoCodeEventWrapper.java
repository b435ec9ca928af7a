/*
 * Wraps every add-promo-code view event, unchanged, in a new UiEventWrapper so it can travel as a
 * ViewEvent; a null event throws from the parameter check.
 */
package promocode.mappers;

import addpromocode.AddPromoCodeView.Event;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import promocode.events.EventWrappers;

public final class PromoCodeEventWrapper implements Function1 {

    public static final PromoCodeEventWrapper INSTANCE = new PromoCodeEventWrapper();

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        return new EventWrappers.ViewEvent.UiEventWrapper(event);
    }
}
