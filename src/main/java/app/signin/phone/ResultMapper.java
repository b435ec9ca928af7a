/*
 * One Rx Function class whose behaviour is chosen by the selector given at construction. Each case
 * casts its input to a different type and turns it into an effect, an action or a map for a
 * different feature. Selectors 0 to 7 have their own branches, and any other value falls to the
 * default, which expects a Customer. An input of the wrong type fails with ClassCastException.
 */
package app.signin.phone;

import com.privovik.entities.Customer;
import com.privovik.squire.data.network.responses.DayResponse;
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import editprofile.EditProfileFeature;
import editprofileui.EditProfileContract;
import loadflow.LoadFeature;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import timerfeature.TimerFeature;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function {
    /**
     * Fixed for the instance's life; it decides both the input type apply expects and the type it
     * returns.
     */
    public final int selector;

    @Override
    public final Object apply(final Object t) {
        switch (selector) {
            case 0: {
                final Throwable throwable = (Throwable) t;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.Forest.e(throwable);
                // Case 0 returns an Observable, not a plain effect: the error is logged, then
                // CodeInvalid is emitted after a 1500 ms delay, that is 1.5 seconds.
                return Observable.just(PhoneSignInFeature.Effect.CodeInvalid.instance).delay(1500L, TimeUnit.MILLISECONDS);
            }

            case 1: {
                Customer it = (Customer) t;
                Intrinsics.checkNotNullParameter(it, "it");
                return InputPasswordFeature.Effect.Completed.INSTANCE;
            }
            case 2: {
                Long tick = (Long) t;
                Intrinsics.checkNotNullParameter(tick, "it");
                return TimerFeature.Effect.Tick.INSTANCE;
            }
            case 3: {
                // Builds a map from local calendar day to availability; the HashMap keeps no
                // order.
                Iterable days = (List) t;
                Intrinsics.checkNotNullParameter(days, "it");
                HashMap map = new HashMap<>();
                for (final DayResponse response : (Iterable<DayResponse>) days) {
                    final Date dayDate = response.getDay();
                    final Instant ofEpochMilli = Instant.ofEpochMilli(
                            dayDate != null ? dayDate.getTime() : 0L
                    );
                    final ZoneId systemDefault = ZoneId.systemDefault();
                    // The day is taken in ZoneId.systemDefault, so the same instant can map to
                    // different keys on devices in different zones.
                    final LocalDate localDate = ofEpochMilli.atZone(systemDefault).toLocalDate();
                    Intrinsics.checkNotNullExpressionValue(localDate, "localDate");
                    final Double availability = response.getAvailability();
                    double d = 0.0;
                    if (availability != null) {
                        d = availability.doubleValue();
                    }
                    // Null availability is stored as 0.0; if two responses fall on the same local
                    // day, the later one in the list overwrites the earlier.
                    map.put(localDate, d);
                }
                return map;
            }
            case 4: {
                Throwable error = (Throwable) t;
                Intrinsics.checkNotNullParameter(error, "it");
                return new MainFlowFeature.Effect.Failed(error);
            }
            case 5: {
                EditProfileContract.Action action = (EditProfileContract.Action) t;
                Intrinsics.checkNotNullParameter(action, "it");
                // Only an ActivateFirstStep action may reach this case; any other Action subtype
                // fails the cast.
                return new EditProfileFeature.Action.ActivateSecondStep(((EditProfileContract.Action.ActivateFirstStep) action).activate);
            }

            case 6: {
                final String email = (String) t;
                Intrinsics.checkNotNullParameter(email, "it");
                return new EditEmailFeature.Effect.EmailUpdated(email);
            }

            case 7: {
                final Throwable error = (Throwable) t;
                Intrinsics.checkNotNullParameter(error, "it");
                // Unlike case 0, this failure is logged at debug level and returned directly as a
                // LoadFailed effect, with no delay.
                timber.log.Timber.Forest.d(error);
                return new LoadFeature.Effect.LoadFailed(error);
            }
            default: {
                final Customer customer = (Customer) t;
                Intrinsics.checkNotNullParameter(customer, "it");
                return new ProfileFeature.Effect.CustomerUpdated(customer);
            }
        }
    }

    public ResultMapper(final int selector) {
        this.selector = selector;
    }
}
