/*
 * Translates add-promo-code view events into feature wishes, one wish for each event type.
 */
package promocode.mappers;

import addpromocode.AddPromoCodeView.Event;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeEventMapper implements Function1 {

    public static final PromoCodeEventMapper INSTANCE = new PromoCodeEventMapper();

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        Intrinsics.checkNotNullParameter(event, "event");

        AddPromoCodeFeature.Wish wish;
        // Typed text becomes UpdateText carrying the input, Dismiss becomes the Dismiss singleton,
        // and Apply becomes an Apply wish carrying the code. Any other event subtype throws
        // NoWhenBranchMatchedException, so adding a view event needs a branch here.
        if (event instanceof Event.TextEntered) {
            wish = new AddPromoCodeFeature.Wish.UpdateText(((Event.TextEntered) event).input);
        }
        else if (event instanceof Event.Dismiss) {
            wish = AddPromoCodeFeature.Wish.Dismiss.INSTANCE;
        }
        else if (event instanceof Event.Apply) {
            wish = new AddPromoCodeFeature.Wish.Apply(((Event.Apply) event).code);
        }
        else {
            throw new NoWhenBranchMatchedException();
        }

        return wish;
    }
}
