/*
 * Node for the promo-code screen. It hands build params, view factory, router and interactor to
 * the RIBs base Node, which ties them together.
 */
package addpromocode;

import android.view.ViewGroup;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AddPromoCodeRouter;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddPromoCodeNode extends com.badoo.ribs.core.Node<AddPromoCodeView> {
    public AddPromoCodeNode(com.badoo.ribs.core.modality.BuildParams<AppointmentForValidation> buildParams, Function1<? super ViewGroup, ? extends AddPromoCodeView> function1, AddPromoCodeRouter addPromoCodeRouter, AddPromoCodeInteractor addPromoCodeInteractor) {
        // The Kotlin null checks run only after super returns, so a null router or interactor
        // reaches the base constructor before the NullPointerException. The view factory is not
        // checked.
        super(buildParams, function1, addPromoCodeRouter, addPromoCodeInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(addPromoCodeRouter, "router");
        Intrinsics.checkNotNullParameter(addPromoCodeInteractor, "interactor");
    }
}
