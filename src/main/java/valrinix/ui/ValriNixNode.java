package valrinix.ui;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.ValriNixRouter;

import com.badoo.ribs.core.modality.BuildParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.Node;

/**
 * Node that joins the view factory, router and interactor for the appointment lookup screen.
 */
public final class ValriNixNode extends Node<VerificationCodeContract> {
    public ValriNixNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends VerificationCodeContract> function1, ValriNixRouter valriNixRouter, ValriNixInteractor valriNixInteractor) {
        // Mask 16 leaves the fifth constructor argument at its default, so the null passed there
        // is not used.
        super(buildParams, function1, valriNixRouter, valriNixInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(valriNixRouter, "router");
        Intrinsics.checkNotNullParameter(valriNixInteractor, "interactor");
    }
}
