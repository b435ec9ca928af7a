/*
 * A stateless single-instance function that returns the OTP dependencies' alert event stream and
 * error mapper as a pair. It does exactly what OtpPresenterFactory does.
 */
package app.otp;

import com.privovik.squire.screens.otp.common.OtpCommon;

import kotlin.Pair;

import com.privovik.alerts.AlertShower;
import app.alerts.ErrorMessageMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class OtpViewModelFactory extends Lambda<Pair<AlertShower.EventStream, ErrorMessageMapper>> implements Function1<OtpCommon.Deps, Pair<AlertShower.EventStream, ErrorMessageMapper>> {
    /**
     * Shared instance. It has no fields, so reusing it across callers cannot leak state.
     */
    public static final OtpViewModelFactory INSTANCE = new OtpViewModelFactory();

    @Override
    public final Pair<AlertShower.EventStream, ErrorMessageMapper> invoke(OtpCommon.Deps obj) {
        OtpCommon.Deps deps = (OtpCommon.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        // The pair holds the alert inputs first and the error delegate second. A null deps object
        // fails the check before any getter runs.
        return new Pair<>(deps.getAlertShowerInputs(), deps.getErrorDelegate());
    }

    public OtpViewModelFactory() {
        super(1);
    }
}
