/*
 * Packs many small callbacks into one class: the constructor stores a target and a kind, and each
 * interface method casts the target to the type its case expects and forwards the incoming value.
 * apply maps Rx values into feature effects, a local date or a parsed deep link. run fires a
 * stored action, and a routes bank-connection and payment results to Stripe handlers. handle, then
 * and onFailure ignore kind entirely. The same kind number selects unrelated cases in apply, run
 * and a, so an instance only makes sense through the method it was built for.
 */
package app.customer2;

import android.net.Uri;

import com.privovik.entities.Photo;
import com.privovik.splash.Splash;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.data.network.responses.NextTimeResponse;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.AppointmentLookupFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.ErrorMessageMapper;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.utils.DeepLinkHelper;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import app.splash.SplashController;
import chooseTime.ChooseTimeFeature;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

public final class DispatchAdapter implements io.reactivex.functions.Function, io.reactivex.functions.Action, z7.b_2.b_3, yr.e, Deferred.DeferredHandler, yr.b_2, androidx.activity.result.a_2 {
    // Selects which callback this instance performs; target holds the captured value
    public final int kind;
    public final Object target;

    /**
     * Nothing checks that target matches kind here; a mismatch only shows up as a
     * ClassCastException when the callback runs.
     */
    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        // Kinds 0 to 5 each have a case; any other kind, including negatives, falls to the profile
        // case.
        switch (this.kind) {
            case 0:
                // Invokes the stored function on the response and casts its result to List.
                kotlin.jvm.functions.Function1 property = (dz.n_2) this.target;
                ApptByConfirmationResponse response = (ApptByConfirmationResponse) value;
                return (List) property.invoke(response);
            case 1:
                Throwable throwable = (Throwable) this.target;
                Long tick = (Long) value;
                // The effect carries the captured throwable, not the incoming value.
                return new AppointmentLookupFeature.Effect.FailedValidation(throwable);
            case 2:
                AuthEmailFeature.Actor actor = (AuthEmailFeature.Actor) this.target;
                Throwable error = (Throwable) value;
                // The mapped error message goes to actor.messages as a side effect of mapping,
                // before the RequestingCodeFailed effect is returned.
                actor.messages.post(actor.errorTextProvider.getMessage(error, new ErrorMessageMapper(error)));
                return new AuthEmailFeature.Effect.RequestingCodeFailed(error);
            case 3:
                ChooseTimeFeature.State state = (ChooseTimeFeature.State) this.target;
                NextTimeResponse nextTime = (NextTimeResponse) value;
                Date day = nextTime.getDay();
                // A null day falls back to epoch 0, which becomes 1970-01-01 in zones at or east
                // of UTC and 1969-12-31 in zones west of it, such as America/New_York.
                long time = day != null ? day.getTime() : 0L;
                String zoneId = state.shopTimeZone;
                Instant instant = Instant.ofEpochMilli(time);
                // ZoneId.of throws on a malformed or unknown shop zone id and NullPointerException
                // on null, so a bad State makes this mapping fail.
                ZoneId zone = ZoneId.of(zoneId);
                return instant.atZone(zone).toLocalDate();
            case 4:
                CardsFeature.WishHandler cardsHandler = (CardsFeature.WishHandler) this.target;
                Throwable t = (Throwable) value;
                // An error triggers a reload through loadCards(true), and the ErrorEffect for the
                // throwable is passed to u on the reload's result.
                return cardsHandler.loadCards(true).u(new CardsFeature.Effect.ErrorEffect(t));
            case 5:
                MainFlowFeature.WishHandler mainFlowHandler = (MainFlowFeature.WishHandler) this.target;
                String urlAsString = (String) value;
                DeepLinkHelper deepLinkHelper = mainFlowHandler.deepLinkHelper;
                // Uri.parse does not validate the string, so malformed links reach
                // DeepLinkHelper.parse as they are.
                Uri uri = Uri.parse(urlAsString);
                return deepLinkHelper.parse(uri);
            default:
                ProfileFeature.ProfileActor profileActor = (ProfileFeature.ProfileActor) this.target;
                Photo photo = (Photo) value;
                return profileActor.photoRepository.updatePhoto(null).c();
        }
    }

    @Override
    public void run() {
        // Kind 0 executes the authorization handler; every other kind treats the target as
        // DebugPagesProvider and restarts the app.
        switch (this.kind) {
            case 0:
                AuthorizationFeature.ActionHandler actionHandler = (AuthorizationFeature.ActionHandler) this.target;
                actionHandler.execute(null);
                return;
            default:
                DebugPagesProvider debugPagesProvider = (DebugPagesProvider) this.target;
                debugPagesProvider.appRestarter.restart();
                return;
        }
    }

    @Override
    public void a(Object obj) {
        // Here kinds 4, 5 and 6 have cases; all other kinds, including 0 to 3, deliver a
        // PaymentResult to DefaultFlowController.
        switch (this.kind) {
            case 4:
                // Forwards the bank-connection sheet result to the stored callback through the
                // launcher's static helper.
                FinancialConnectionsSheetForDataLauncher.b((FinancialConnectionsSheetResultCallback) this.target, (FinancialConnectionsSheetResult) obj);
                return;
            case 5:
                GooglePayPaymentMethodLauncher.b((GooglePayPaymentMethodLauncher.ResultCallback) this.target, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            case 6:
                ((PaymentLauncherViewModel) this.target).onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) obj);
                return;
            default:
                ((DefaultFlowController) this.target).onPaymentResult$paymentsheet_release((PaymentResult) obj);
                return;
        }
    }

    @Override
    public void handle(Provider provider) {
        // Ignores kind and forwards the deferred analytics provider to the stored proxy.
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) this.target, provider);
    }

    @Override
    public Object then(yr.h_2 task) {
        // Ignores kind and returns whatever Utils.b produces from the stored target and the
        // finished task.
        return Utils.b((yr.i_2) this.target, task);
    }

    @Override
    public void onFailure(Exception exception) {
        Splash.Deps deps = (Splash.Deps) this.target;
        // The failure is logged as an error, and the splash display is then updated instead of the
        // exception being rethrown.
        timber.log.Timber.Forest.e(exception, "Update is not available at Google Play");
        SplashController splashController = deps.splashController;
        // The main-thread check runs before the display host is read and updated.
        SplashController.checkMainThread();
        SplashController.SplashState displayHost = splashController.getDisplayHost();
        // The display host receives a new tracker from createTracker together with the flag true.
        displayHost.update(splashController.createTracker(), true);
    }
}
