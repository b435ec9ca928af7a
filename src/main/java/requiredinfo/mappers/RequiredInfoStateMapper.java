/*
 * Copies the required-information feature state field by field into the view model, with no
 * transformation. First name, last name, phone and email each come with their enabled flag,
 * followed by the phone and email errors and the ready-to-proceed flag, eleven values in all.
 */
package requiredinfo.mappers;

import app.requiredinfo.RequiredInformationView;

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RequiredInfoStateMapper implements Function1 {

    public static final RequiredInfoStateMapper INSTANCE = new RequiredInfoStateMapper();

    @Override
    public final Object invoke(Object obj) {
        State state = (State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        return new RequiredInformationView.ViewModel(state.firstName, state.firstNameEnabled, state.lastName, state.lastNameEnabled, state.phone, state.phoneEnabled, state.phoneError, state.email, state.emailEnabled, state.emailError, state.readyToProceed);
    }
}
