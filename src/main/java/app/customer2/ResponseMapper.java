/*
 * Maps one emitted value to another for Rx operators. The caseIndex from the constructor chooses
 * among fourteen mappings: cases 0–12 plus the default phone parser. Most cases wrap an error or
 * response in a feature Effect, Wish or Action object. Cases 2, 5, 9 and 10 return an Observable
 * instead, for an operator that expects a stream back. No state is kept beyond caseIndex.
 */
package app.customer2;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import com.privovik.entities.Phone;
import com.privovik.squire.data.network.responses.AuthEmailResponse;
import com.privovik.squire.data.network.responses.AuthPhoneResponse;
import com.privovik.squire.data.network.responses.UserResponse;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;
import com.google.i18n.phonenumbers.NumberParseException;

import app.appointment.details2.AppointmentDetailsStore;
import app.signin.phone.PhoneSignInFeature;
import app.verification.code.Action;
import chooseTime.ChooseTimeFeature;

import java.util.concurrent.TimeUnit;

/** Shared mapping function; caseIndex selects which mapping is applied. */
public final class ResponseMapper implements io.reactivex.functions.Function {

    /**
     * Keeps only the case index; values outside 0–12 use the phone parser in the default branch.
     */
    public ResponseMapper(int n) {
        this.caseIndex = n;
    }

    @Override
    public final Object apply(Object obj) throws NumberParseException {
        switch (this.caseIndex) {
            case 0:
                UserResponse userResponse = (UserResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userResponse, "it");
                // Case 0 reduces a user response to the customer's notifications, so downstream
                // code sees nothing else of the response.
                return userResponse.getCustomer().getNotifications();
            case 1:
                Throwable loadError = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadError, "it");
                return new AppointmentDetailsStore.Effect.Error(loadError);
            case 2:
                Throwable throwable = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
                // Case 2 returns an Observable rather than an Effect. Observable.timer emits one
                // tick after 1500 ms, and observeOn moves it to the Android main thread.
                // ThrowableMapper with index 1 then maps that tick using the captured throwable,
                // so handling of the error is delayed by 1.5 s.
                return new io.reactivex.internal.operators.observable.ObservableMap<>(io.reactivex.Observable.timer(1500L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new ThrowableMapper(throwable, 1));
            case 3:
                Throwable codeError = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codeError, "it");
                return new PhoneSignInFeature.Effect.RequestingCodeFailed(codeError);
            case 4:
                AuthEmailResponse authEmailResponse = (AuthEmailResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authEmailResponse, "it");
                // The middle constructor argument is passed as null; only the customer id and
                // email come from the response.
                return new AuthEmailFeature.Effect.CustomerIdLoaded(authEmailResponse.getCustomerId(), null, authEmailResponse.getEmail());
            case 5:
                // The Kotlin check only rejects a null response.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AuthPhoneResponse) obj, "it");
                // The response body is never read. Any AuthPhoneResponse yields StopLoading, as for
                // SignupFeature's own phone code request.
                return io.reactivex.Observable.just(SignupFeature.SignupActions.StopLoading.INSTANCE);
            case 6:
                // Any Long, such as a timer tick, becomes Noop; only null is rejected.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Long) obj, "it");
                return DorteRaFeature.Effect.Noop.INSTANCE;
            case 7:
                Throwable timeError = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeError, "it");
                return new ChooseTimeFeature.Effect.Error(timeError);
            case 8:
                Throwable cardsError = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardsError, "it");
                return new CardsFeature.Effect.Error(cardsError);
            case 9:
                LocationFilter locationFilter = (LocationFilter) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationFilter, "it");
                // startWith puts SetLocationFilter ahead of Bootstrap. For one filter the stream
                // emits SetLocationFilter(filter), then Bootstrap, then completes, so subscribers
                // apply the filter before bootstrapping.
                return io.reactivex.Observable.<LocationsFeature.Wish>just(LocationsFeature.Wish.Bootstrap.INSTANCE).startWith(new LocationsFeature.Wish.SetLocationFilter(locationFilter));
            case 10:
                Throwable linkError = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkError, "e");
                timber.log.Timber.Forest.e(linkError, "Error during appointment loading from short link");
                // The error is logged and replaced by an empty Observable, so the failure produces
                // no value and the returned stream completes at once.
                return io.reactivex.Observable.empty();
            case 11:
                Throwable mainFlowError = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlowError, "it");
                return new MainFlowFeature.Effect.LoadFailed(mainFlowError);
            case 12:
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                // Case 12 wraps the raw text as it is; no phone parsing happens here, unlike the
                // default case.
                return new Action.PhoneUpdated(text);
            default:
                String phoneText = (String) obj;
                // For input such as (212) 555-0100, parsing with region US gives country code 1
                // and national number 2125550100.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneText, "it");
                // Parses the number with US as the default region
                Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(phoneText, "US");
                // The first Phone field is "+" followed by the country code, and the second is
                // the national number as a string. A string the parser rejects surfaces as the declared
                // NumberParseException from apply.
                return new EditPhoneFeature.Wish.PrepopulatePhoneWish(new Phone(android.support.v4.media.a_2.e("+", phoneNumber.getCountryCode()), String.valueOf(phoneNumber.getNationalNumber())));
        }
    }

    public final int caseIndex;
}
