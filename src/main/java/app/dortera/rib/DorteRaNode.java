/*
 * Node for the agreement-prompt screen that hands build params, view factory, router and
 * interactor straight to the library Node constructor.
 */
package app.dortera.rib;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.DorteRaRouter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DorteRaNode extends com.badoo.ribs.core.Node<DorteRaView> {
    public DorteRaNode(com.badoo.ribs.core.modality.BuildParams<List<AgreementPrompt>> buildParams, Function1<? super ViewGroup, ? extends DorteRaView> function1, DorteRaRouter dorteRaRouter, DorteRaInteractor dorteRaInteractor) {
        super(buildParams, function1, dorteRaRouter, dorteRaInteractor, null, 16, null);
        // These checks run after the super call, so a null argument has already reached the
        // superclass constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(dorteRaRouter, "router");
        Intrinsics.checkNotNullParameter(dorteRaInteractor, "interactor");
    }
}
