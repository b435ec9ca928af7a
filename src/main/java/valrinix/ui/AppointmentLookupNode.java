/*
 * Joins the lookup screen's view function, router and interactor into one node whose view follows
 * VerificationCodeContract.
 */
package valrinix.ui;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.AppointmentLookupRouter;

import com.badoo.ribs.core.modality.BuildParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.Node;

public final class AppointmentLookupNode extends Node<VerificationCodeContract> {
    public AppointmentLookupNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends VerificationCodeContract> function1, AppointmentLookupRouter appointmentLookupRouter, AppointmentLookupInteractor appointmentLookupInteractor) {
        super(buildParams, function1, appointmentLookupRouter, appointmentLookupInteractor, null, 16, null);
        // These checks run after super, so a null buildParams, router or interactor still fails
        // construction even though the base class has already received it.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(appointmentLookupRouter, "router");
        Intrinsics.checkNotNullParameter(appointmentLookupInteractor, "interactor");
    }
}
