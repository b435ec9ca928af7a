/*
 * Maps RxJava values to feature effects, actions or domain objects, with the branch fixed by kind
 * at construction. Some branches convert their input, some log a Throwable and wrap it into an
 * error effect, and kinds 1, 2 and 7 ignore their input and return a constant result. Any kind not
 * matched by a case is treated as a location search result list.
 */
package app.customer2;

import com.privovik.entities.Customer;
import com.privovik.entities.Shop;
import com.privovik.resources.Text;
import com.privovik.squire.data.network.responses.HomeLocations;
import com.privovik.squire.data.network.responses.HomeLocationsResponse;
import com.privovik.squire.data.network.responses.HomeLocationsResponseKt;
import com.privovik.squire.data.repositories.CustomerNotFoundException;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.LanmeTecFeature;
import com.privovik.squire.ribs.home_screen.main.locations.InvalidHomeResponse;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;

import java.util.List;

import app.appointment.details2.AppointmentDetailsStore;
import app.password.ActivationAction;
import chooseTime.ChooseTimeFeature;
import editprofile.EditProfileFeature;
import verification.VerificationFeature;

public final class ResultMapper2 implements io.reactivex.functions.Function {
    public final int kind;

    public ResultMapper2(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.kind) {
            case 0:
                // Kind 0 converts the network response into its domain form.
                return HomeLocationsResponseKt.toDomain((HomeLocationsResponse) obj);
            case 1:
                return AppointmentDetailsStore.Effect.PromoRemoved.INSTANCE;
            case 2:
                return RescheduleFeature.Effect.SucceededEffect.INSTANCE;
            case 3:
                return new AddNewCardFeature.Effect.Error((Throwable) obj);
            case 4:
                return new ChooseTimeFeature.Effect.ScheduleLoaded((List) obj);
            case 5:
                return new LanmeTecFeature.Effect.Error((Throwable) obj);
            case 6: {
                HomeLocations homeLocations = (HomeLocations) obj;
                String message = homeLocations.getMessage();
                // Fails only when both parts are missing: a null or empty message together with
                // null shops raises InvalidHomeResponse, which RxJava passes downstream as an
                // error. A message "Closed" with null shops instead yields LoadedLocations with an
                // empty list and that message.
                if ((message == null || message.length() == 0) && homeLocations.getShops() == null) {
                    throw new InvalidHomeResponse();
                }
                List<Shop> shops = homeLocations.getShops();
                // Null shops become the shared Kotlin empty list.
                List list = shops == null ? kotlin.collections.EmptyList.INSTANCE : shops;
                String locationsMessage = homeLocations.getMessage();
                Text.PlainText plainText = new Text.PlainText(locationsMessage);
                return new LocationsFeature.Effect.LoadedLocations(list, plainText);
            }
            case 7:
                // Returns an Observable that completes without emitting any items, whatever obj
                // is.
                return io.reactivex.Observable.empty();
            case 8: {
                EditProfileFeature.Action action = (EditProfileFeature.Action) obj;
                // The action must be ActivateFirstStep; any other Action fails the cast with a
                // ClassCastException.
                boolean active = ((EditProfileFeature.Action.ActivateFirstStep) action).getActivate();
                return new ActivationAction.Activate(active);
            }
            case 9: {
                Throwable throwable = (Throwable) obj;
                VerificationFeature.Effect effect;
                // A missing customer is logged at error level and still resets to Idle. Any other
                // failure is logged at debug level and reported as RequestingCodeFailed carrying
                // the throwable.
                if (throwable instanceof CustomerNotFoundException) {
                    timber.log.Timber.Forest.e(throwable);
                    effect = VerificationFeature.Effect.Idle.INSTANCE;
                } else {
                    timber.log.Timber.Forest.d(throwable);
                    effect = new VerificationFeature.Effect.RequestingCodeFailed(throwable);
                }
                return effect;
            }
            // Kind 10 logs the throwable at debug level and wraps it in an error effect.
            case 10: {
                Throwable throwable = (Throwable) obj;
                timber.log.Timber.Forest.d(throwable);
                return new DrateVikFeature.Effect.Error(throwable);
            }
            case 11:
                return new ProfileFeature.ProfileEffect.SetCustomer((Customer) obj);
            // Negative kinds and kinds above 11 end here and wrap the list as search results.
            default: {
                List list = (List) obj;
                return new LocationSearch.Action.SearchResults(list);
            }
        }
    }
}
