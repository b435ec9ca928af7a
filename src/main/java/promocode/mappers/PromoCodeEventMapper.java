package promocode.mappers;

import addpromocode.AddPromoCodeView.UiEvent;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Translates view events into feature wishes one to one. It never returns null, and an unknown
 * event subtype throws.
 */
public final class PromoCodeEventMapper implements Function1 {

    public static final PromoCodeEventMapper INSTANCE = new PromoCodeEventMapper();

    @Override
    public final Object invoke(Object obj) {
        UiEvent event = (UiEvent) obj;
        Intrinsics.checkNotNullParameter(event, "event");

        AddPromoCodeFeature.Wish wish;
        if (event instanceof UiEvent.TextEntered) {
            wish = new AddPromoCodeFeature.Wish.UpdateText(((UiEvent.TextEntered) event).input);
        }
        else if (event instanceof UiEvent.Dismiss) {
            wish = AddPromoCodeFeature.Wish.Dismiss.instance;
        }
        else if (event instanceof UiEvent.ApplyCode) {
            // Apply uses the code carried by the event itself, not the text from earlier
            // UpdateText wishes.
            wish = new AddPromoCodeFeature.Wish.Apply(((UiEvent.ApplyCode) event).code);
        }
        else {
            throw new NoWhenBranchMatchedException();
        }

        return wish;
    }
}
