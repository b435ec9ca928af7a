package agreement.mappers;

import app.dortera.rib.DorteRaView;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DorteRaStateMapper implements Function1 {

    public static final DorteRaStateMapper INSTANCE = new DorteRaStateMapper();

    @Override
    public final Object invoke(Object obj) {
        DorteRaFeature.State state = (DorteRaFeature.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");

        Iterable prompts = state.prompts;
        ArrayList list = new ArrayList<>();
        // Only accepted prompts reach the view's agreed list, in their original order. An empty or
        // unaccepted list gives an empty list.
        for (Object prompt : prompts) {
            if (((AgreementPrompt) prompt).isAccepted()) {
                list.add(prompt);
            }
        }
        // The active prompt is passed through as-is, even when the filter above left it out as
        // not yet accepted.
        return new DorteRaView.ViewModel(
                list,
                state.activePrompt
        );
    }
}
