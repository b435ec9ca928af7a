/*
 * Converts agreement-prompt feature output into a contract variant, with one fixed singleton
 * result for each output type.
 */
package agreement.mappers;

import app.dortera.rib.DorteRaContract;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DorteRaNewsMapper implements Function1 {

    public static final DorteRaNewsMapper INSTANCE = new DorteRaNewsMapper();

    @Override
    public final Object invoke(Object obj) {
        DorteRaFeature.Output news = (DorteRaFeature.Output) obj;
        Intrinsics.checkNotNullParameter(news, "news");

        DorteRaContract.Variant variant;
        // Completed output gives the Dynamic variant and Cancelled gives Fixed. Any other output
        // subtype throws NoWhenBranchMatchedException, so a new subtype needs a branch here.
        if (news instanceof DorteRaFeature.Output.Completed) {
            variant = DorteRaContract.Variant.Dynamic.INSTANCE;
        } else if (news instanceof DorteRaFeature.Output.Cancelled) {
            variant = DorteRaContract.Variant.Fixed.INSTANCE;
        } else throw new NoWhenBranchMatchedException();

        return variant;
    }
}
