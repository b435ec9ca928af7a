/*
 * Projects the add-promo-code feature state into the view model and keeps no state of its own.
 */
package promocode.mappers;

import addpromocode.AddPromoCodeView;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeStateMapper implements Function1 {

    public static final PromoCodeStateMapper INSTANCE = new PromoCodeStateMapper();

    @Override
    public final Object invoke(Object obj) {
        AddPromoCodeFeature.State state = (AddPromoCodeFeature.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // The second argument is true when the error message has at least one character. The third
        // is true only when the state is neither applied nor loading: loading false and applied
        // false gives true, and either flag set gives false.
        return new AddPromoCodeView.ViewModel(state.isLoading, state.errorMessage.length() > 0, (state.isApplied || state.isLoading) ^ true, state.errorMessage);
    }
}
