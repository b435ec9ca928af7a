/*
 * Handles a failed appointment load in an RxJava chain. It always logs the error with the code and
 * the openAppointment flag, and it signs the user out in one case. The two flags passed at
 * construction decide whether that sign-out check runs at all.
 */
package app.mainflow.appointment;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.error.RetrofitException;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import http.HttpResponse;

import logging.AppLogger;

import io.reactivex.functions.Consumer;

public final class AppointmentLoadErrorHandler implements Consumer {
    public final String code;
    public final boolean openAppointment;
    public final boolean fromSplash;
    public final MainFlowFeature.WishHandler feature;

    public AppointmentLoadErrorHandler(
            MainFlowFeature.WishHandler feature,
            String code,
            boolean openAppointment,
            boolean fromSplash
    ) {
        this.code = code;
        this.openAppointment = openAppointment;
        this.fromSplash = fromSplash;
        this.feature = feature;
    }

    @Override
    public void accept(Object o) {
        final String code = this.code;
        final boolean openAppointment = this.openAppointment;
        final boolean fromSplash = this.fromSplash;
        final MainFlowFeature.WishHandler feature = this.feature;

        Throwable throwable = (Throwable) o;
        AppLogger.logger.e(
                throwable, "Couldn't load an appointment with code " + code + ", openAppointment:" + openAppointment
        );

        // Sign-out needs both flags false and an HTTP failure whose response has status 409. A
        // 404, an error with no response, or openAppointment set to true only logs.
        if (!openAppointment && !fromSplash && throwable instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) throwable;
            HttpResponse response = retrofitException.response;
            boolean is409 = response != null && response.code() == 409;

            if (is409) {
                AppLogger.logger.log("Got a 409 on splashscreen when loading the main reservation. Signing out...");

                // Logout is sent to the authorization feature as an action rather than clearing
                // any state here.
                feature.authorizationFeature.accept(AuthorizationFeature.Action.LogoutAction.INSTANCE);
            }
        }

    }
}
