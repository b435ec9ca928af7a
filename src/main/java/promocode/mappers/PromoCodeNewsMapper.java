/*
 * Converts add-promo-code feature news into a PromoResult.
 */
package promocode.mappers;

import addpromocode.PromoResult;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeNewsMapper implements Function1 {

    public static final PromoCodeNewsMapper INSTANCE = new PromoCodeNewsMapper();

    @Override
    public final Object invoke(Object obj) {
        AddPromoCodeFeature.Event news = (AddPromoCodeFeature.Event) obj;
        Intrinsics.checkNotNullParameter(news, "news");

        PromoResult aNum;
        // Branches are tried in order, so news matching several types takes the first.
        // DismissedEvent becomes the NoCode singleton, CodeAppliedAppt carries its appointment,
        // and CodeApplied carries its code and amount. Any other news subtype throws
        // NoWhenBranchMatchedException.
        if (news instanceof AddPromoCodeFeature.Event.DismissedEvent) {
            aNum = PromoResult.NoCode.INSTANCE;
        }
        else if (news instanceof AddPromoCodeFeature.Event.CodeAppliedAppt) {
            AddPromoCodeFeature.Event.CodeAppliedAppt event = (AddPromoCodeFeature.Event.CodeAppliedAppt) news;
            aNum = new PromoResult.CodeAppliedAppt(event.getAppointment());
        }
        else if (news instanceof AddPromoCodeFeature.Event.CodeApplied) {
            AddPromoCodeFeature.Event.CodeApplied event = (AddPromoCodeFeature.Event.CodeApplied) news;
            aNum = new PromoResult.CodeApplied(event.getCode(), event.getAmount());
        }
        else throw new NoWhenBranchMatchedException();

        return aNum;
    }
}
