package promocode.mappers;

import addpromocode.PromoResult;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns feature news into the promo result reported to the parent. Every news subtype must map to
 * exactly one result.
 */
public final class PromoCodeNewsMapper implements Function1 {

    public static final PromoCodeNewsMapper INSTANCE = new PromoCodeNewsMapper();

    @Override
    public final Object invoke(Object obj) {
        AddPromoCodeFeature.Event2 news = (AddPromoCodeFeature.Event2) obj;
        Intrinsics.checkNotNullParameter(news, "news");

        PromoResult aNum;
        // A dismissal reports that no code was applied.
        if (news instanceof AddPromoCodeFeature.Event2.DismissedEvent) {
            aNum = PromoResult.NoCode.INSTANCE;
        }
        else if (news instanceof AddPromoCodeFeature.Event2.CodeAppliedApptEvent) {
            AddPromoCodeFeature.Event2.CodeAppliedApptEvent event = (AddPromoCodeFeature.Event2.CodeAppliedApptEvent) news;
            aNum = new PromoResult.AppliedAppointment(event.appointment);
        }
        else if (news instanceof AddPromoCodeFeature.Event2.CodeAppliedEvent) {
            AddPromoCodeFeature.Event2.CodeAppliedEvent event = (AddPromoCodeFeature.Event2.CodeAppliedEvent) news;
            aNum = new PromoResult.CodeApplied(event.code, event.amount);
        }
        else throw new NoWhenBranchMatchedException();

        return aNum;
    }
}
