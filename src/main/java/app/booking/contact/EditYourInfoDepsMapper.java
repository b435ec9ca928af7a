/*
 * Extracts the alert-shower inputs and the error delegate from edit-your-info dependencies and
 * returns them together as a Kotlin pair, with the inputs first and the delegate second.
 */
package app.booking.contact;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditYourInfoDepsMapper extends Lambda implements Function1 {
    public static final EditYourInfoDepsMapper INSTANCE = new EditYourInfoDepsMapper();

    @Override
    public final Object invoke(Object receiver) {
        // Any receiver that is not EditYourInfo.Deps fails here with ClassCastException.
        EditYourInfo.Deps deps = (EditYourInfo.Deps) receiver;
        AlertShower.Inputs alertShowerInputs = deps.alertShowerInputs;
        ErrorDelegate errorDelegate = deps.errorDelegate;
        return new Pair<>(alertShowerInputs, errorDelegate);
    }

    public EditYourInfoDepsMapper() {
        // Arity 1 matches invoke's single argument.
        super(1);
    }
}
