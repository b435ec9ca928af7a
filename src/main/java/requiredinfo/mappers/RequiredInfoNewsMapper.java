/*
 * Converts required-information feature output into an InformationUpdate.
 */
package requiredinfo.mappers;

import app.requiredinfo.InformationUpdate;

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature.Output;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RequiredInfoNewsMapper implements Function1 {

    public static final RequiredInfoNewsMapper INSTANCE = new RequiredInfoNewsMapper();

    @Override
    public final Object invoke(Object obj) {
        Output news = (Output) obj;
        Intrinsics.checkNotNullParameter(news, "news");

        InformationUpdate information;
        // Continue copies first name, last name, phone and email into a new UpdatedInformation,
        // and Dismissed gives the Noop singleton. Any other output subtype throws
        // NoWhenBranchMatchedException, so a new output type needs a branch here.
        if (news instanceof Output.Continue) {
            Output.Continue request = (Output.Continue) news;
            information = new InformationUpdate.UpdatedInformation(request.firstName, request.lastName, request.phone, request.email);
        }
        else if (news instanceof Output.Dismissed) {
            information = InformationUpdate.Noop.INSTANCE;
        }
        else throw new NoWhenBranchMatchedException();

        return information;
    }
}
