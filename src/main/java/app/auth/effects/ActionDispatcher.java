/*
 * Routes items from many UI and flow callbacks through a single RxJava Consumer. Each instance
 * pairs a target object with a case number, and every item it receives goes to that case's
 * handler, which casts the target to the class it expects. Most handlers test the item's runtime
 * type and forward a translated wish, effect or navigation step to the target's feature, relay,
 * output or router. Types a handler does not list are dropped or only logged. The cases line up by
 * type: case 4 emits the location effects that case 6 consumes, and case 6 emits the booking-flow
 * effects that case 9 consumes.
 */
package app.auth.effects;

import com.privovik.entities.Shop;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.root.RootRouter;
import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;

import java.util.concurrent.TimeUnit;

import app.addtip.AddTipInteractor;
import app.addtip.PromoCodeInput;
import app.addtip.TipAction;
import app.appointment.details.AppointmentDetailsInteractor;
import app.appointment.details2.AppointmentDetailsStore;
import app.booking.BookingFlow2;
import app.booking.MainFlowInteractor;
import app.booking2.RootInteractor;
import app.booking2.LocationBookingAction;
import app.booking2.SelectNoLocationAction;
import app.booking2.ShowAppointmentsListAction;
import app.dratevik.DrateVikContract;
import app.location.LocationViewHolder;
import app.location.ShopUiModel;
import app.profile.PermissionRequestRunnable;
import app.profile.ProfileInteractor;
import app.signup.CreateAccountAction;
import app.signup2.SignupInteractor;
import app.splash2.SplashEvent;
import app.screen.contract.PhoneEditComponent;
import app.verification.code.Action;
import app.ui.effects.ExpandableCard;
import editprofile.EditProfileFeature;
import locations.LocationsInteractor;
import locations.LocationsScreen;
import locations.LocationsView;
import ui.mapflow.MapLocationFeature;

/** Shared consumer; {@code caseId} selects which handler runs for the held {@code target}. */
public final class ActionDispatcher implements io.reactivex.functions.Consumer<Object> {
    /**
     * Chooses the handler in route: 0 to 9 select the listed cases, and any other value, negatives
     * included, falls to the default callback case.
     */
    public final int caseId;
    /**
     * Cast inside each case to the class that case needs, so a target of the wrong class fails
     * with ClassCastException on the first item.
     */
    public final Object target;

    /**
     * Takes the target first and the case number second, the reverse of the field order.
     */
    public ActionDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Any Exception from route leaves as an unchecked one: propagate rethrows a RuntimeException
     * as it is and wraps a checked exception in a RuntimeException, while Errors are not caught
     * here.
     */
    @Override
    public final void accept(Object obj) {
        try {
            route(obj);
        } catch (Exception e) {
            throw io.reactivex.exceptions.Exceptions.propagate(e);
        }
    }

    /**
     * Each branch ends in a return, so no case falls through into the next, and each call runs
     * exactly one handler.
     */
    private void route(Object obj) throws Exception {
        switch (this.caseId) {
            // The item must be a Throwable; it is logged at debug level through the held Timber
            // tree, and any other item fails the cast.
            case 0:
                ((timber.log.Timber.Tree) this.target).d((Throwable) obj);
                return;
            case 1:
                AddTipInteractor addTip = (AddTipInteractor) this.target;
                int i = AddTipInteractor.INITIAL_INDEX;
                // As in the later cases, this throws when the target is null, before the item is
                // examined.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addTip, "this$0");
                // Idle collapses the card only when the interactor has a view attached; with a
                // null view the item is dropped.
                if (obj instanceof PromoCodeInput.Idle) {
                    ExpandableCard expandableCard = addTip.view;
                    if (expandableCard == null) {
                        return;
                    }
                    expandableCard.collapse();
                    return;
                } else if ((obj instanceof PromoCodeInput.AppointmentInput) || (obj instanceof PromoCodeInput.AppointmentWithTip)) {
                    timber.log.Timber.Forest.d("This input is unhandled: " + obj);
                    return;
                } else {
                    return;
                }
            case 2:
                AppointmentDetailsInteractor appointmentDetails = (AppointmentDetailsInteractor) this.target;
                int i2 = AppointmentDetailsInteractor.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appointmentDetails, "this$0");
                // A successful tip first sends Idle into the details events, then hands the
                // applied tip's appointment to the details store.
                if (obj instanceof TipAction.TipApplied) {
                    appointmentDetails.detailsEvents.accept(PromoCodeInput.Idle.INSTANCE);
                    appointmentDetails.feature.accept(new AppointmentDetailsStore.Wish.SetAppointmentInfo(((TipAction.TipApplied) obj).getAppointment()));
                    return;
                } else if (obj instanceof TipAction.Dismiss) {
                    appointmentDetails.getRouter().popBackStack();
                    return;
                } else if (obj instanceof TipAction.CustomTipSelected) {
                    timber.log.Timber.Forest.d("Custom tip was selected. Skip this Output.");
                    return;
                } else if (obj instanceof TipAction.TipPercentSelected) {
                    timber.log.Timber.Forest.d("Predefined tip was selected. Skip this Output.");
                    return;
                } else {
                    return;
                }
            case 3:
                SignupInteractor signup = (SignupInteractor) this.target;
                int i3 = SignupInteractor.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signup, "this$0");
                // Names and phone are sent before the SignUp wish, so the feature receives them
                // first; the same phone is then published as PhoneUpdated on the customer relay.
                if (obj instanceof CreateAccountAction.Continue) {
                    CreateAccountAction.Continue continueAction = (CreateAccountAction.Continue) obj;
                    signup.feature.accept(new SignupFeature.SignupWish.SetNamesAndPhone(continueAction.firstName, continueAction.lastName, continueAction.phone));
                    signup.feature.accept(SignupFeature.SignupWish.SignUp.INSTANCE);
                    signup.customerRelay.accept(new Action.PhoneUpdated(continueAction.phone));
                    return;
                } else if (!(obj instanceof CreateAccountAction.Idle)) {
                    return;
                } else {
                    signup.getRouter().popBackStack();
                    return;
                }
            case 4:
                LocationsInteractor locations = (LocationsInteractor) this.target;
                int i4 = LocationsInteractor.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locations, "this$0");
                // Maps view intents to location effects one to one: a shop selection carries its
                // shop, LoadLocations becomes CloseLocations and ShowNearbyLocations becomes
                // NavigateBack, while other intents are only logged.
                if (obj instanceof LocationsView.LocationsViewIntent.SelectShopForBooking) {
                    locations.output.accept(new LocationsScreen.LocationsEffect.SelectShopForBooking(((LocationsView.LocationsViewIntent.SelectShopForBooking) obj).shop));
                    return;
                } else if (obj instanceof LocationsView.LocationsViewIntent.LoadLocations) {
                    locations.output.accept(LocationsScreen.LocationsEffect.CloseLocations.INSTANCE);
                    return;
                } else if (obj instanceof LocationsView.LocationsViewIntent.ShowNearbyLocations) {
                    locations.output.accept(LocationsScreen.LocationsEffect.NavigateBack.INSTANCE);
                    return;
                } else {
                    timber.log.Timber.Forest.d("LocationsView event: " + obj);
                    return;
                }
            case 5:
                // Ignores the item itself: any emission books the shop of the holder's current
                // model through its book listener.
                LocationViewHolder holder = (LocationViewHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                kotlin.jvm.functions.Function1<Shop, kotlin.Unit> function1 = holder.getBookActionListener();
                ShopUiModel.ShopContent shopContent = holder.getShopUiModel();
                // A null model throws UninitializedPropertyAccessException naming shopUiModel, so
                // items must not arrive before the model is set.
                if (shopContent != null) {
                    function1.invoke(shopContent.getShop());
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("shopUiModel");
                    throw null;
                }
            case 6:
                MainFlowInteractor mainFlow = (MainFlowInteractor) this.target;
                int i6 = MainFlowInteractor.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlow, "this$0");
                // Shop selection, logo position and load failure carry their payload across;
                // LogoPositionLoading becomes Continue and CloseLocations becomes Retry.
                if (obj instanceof LocationsScreen.LocationsEffect.SelectShopForBooking) {
                    mainFlow.output.accept(new BookingFlow2.Effect.BookAtSpecificLocation(((LocationsScreen.LocationsEffect.SelectShopForBooking) obj).shop));
                    return;
                } else if (obj instanceof LocationsScreen.LocationsEffect.LogoPositionLoading) {
                    mainFlow.output.accept(BookingFlow2.Effect.Continue.INSTANCE);
                    return;
                } else if (obj instanceof LocationsScreen.LocationsEffect.LoadedLogoPosition) {
                    mainFlow.output.accept(new BookingFlow2.Effect.LoadedLogoPosition(((LocationsScreen.LocationsEffect.LoadedLogoPosition) obj).firstItemLogoPosition));
                    return;
                } else if (obj instanceof LocationsScreen.LocationsEffect.LoadFailed) {
                    mainFlow.output.accept(new BookingFlow2.Effect.LoadFailed(((LocationsScreen.LocationsEffect.LoadFailed) obj).throwable));
                    return;
                } else if (obj instanceof LocationsScreen.LocationsEffect.CloseLocations) {
                    mainFlow.output.accept(BookingFlow2.Effect.Retry.INSTANCE);
                    return;
                } else if (obj instanceof LocationsScreen.LocationsEffect.NavigateBack) {
                    mainFlow.output.accept(new BookingFlow2.Effect.BookAfterChoosingLocation());
                    return;
                } else if (!(obj instanceof LocationsScreen.LocationsEffect.RefreshLocations)) {
                    return;
                } else {
                    mainFlow.output.accept(new BookingFlow2.Effect.BookAfterChoosingLocation(true));
                    return;
                }
            case 7:
                PhoneEditComponent phoneEdit = (PhoneEditComponent) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneEdit, "this$0");
                // The item must be an EditProfileFeature.Action, and it is forwarded unchanged to
                // the component's action relay.
                phoneEdit.actions.accept((EditProfileFeature.Action) obj);
                return;
            case 8:
                ProfileInteractor profile = (ProfileInteractor) this.target;
                int i7 = ProfileInteractor.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "this$0");
                // Dismissal pops the back stack before sending CloseAction to the permission
                // request relay.
                if (obj instanceof DrateVikContract.DrateVikEvent.ScreenDismissed) {
                    profile.getRouter().popBackStack();
                    profile.permissionRequests.accept(DrateVikContract.ClickAction.CloseAction.INSTANCE);
                    return;
                } else if (!(obj instanceof DrateVikContract.DrateVikEvent.ChannelToggled)) {
                    return;
                } else {
                    // one-second delay, observed on the main thread, before the request runs
                    new io.reactivex.internal.operators.completable.CompletableObserveOn(io.reactivex.Completable.timer(1L, TimeUnit.SECONDS), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PermissionRequestRunnable(profile));
                    return;
                }
            case 9:
                RootInteractor bookingRoot = (RootInteractor) this.target;
                int i8 = RootInteractor.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingRoot, "this$0");
                // Dismiss, Continue and LoadedLogoPosition all end by confirming the account
                // deletion input and telling the splash it has loaded. Only LoadFailed aborts and reports the
                // error instead.
                if (obj instanceof BookingFlow2.Effect.Dismiss) {
                    // Dismiss alone also resets the map feature before the shared confirm and
                    // loaded steps.
                    bookingRoot.feature.accept(MapLocationFeature.MapWish.Reset.INSTANCE);
                    bookingRoot.accountDeletionInputs.tryEmit(AccountDeletionAction.Trigger.Confirm.INSTANCE);
                    bookingRoot.splashInputs.tryEmit(SplashEvent.Loaded.INSTANCE);
                    return;
                } else if (obj instanceof BookingFlow2.Effect.Continue) {
                    bookingRoot.accountDeletionInputs.tryEmit(AccountDeletionAction.Trigger.Confirm.INSTANCE);
                    bookingRoot.splashInputs.tryEmit(SplashEvent.Loaded.INSTANCE);
                    return;
                } else if (obj instanceof BookingFlow2.Effect.LoadedLogoPosition) {
                    // Carries the first item's logo position into the map feature's loaded wish.
                    bookingRoot.feature.accept(new MapLocationFeature.MapWish.LoadedWithLocation(((BookingFlow2.Effect.LoadedLogoPosition) obj).firstItemLogoPosition));
                    bookingRoot.accountDeletionInputs.tryEmit(AccountDeletionAction.Trigger.Confirm.INSTANCE);
                    bookingRoot.splashInputs.tryEmit(SplashEvent.Loaded.INSTANCE);
                    return;
                } else if (obj instanceof BookingFlow2.Effect.LoadFailed) {
                    // The same throwable feeds the map failure wish and the splash Failed event,
                    // and the deletion input gets Abort. When splashDismissed is set, the
                    // throwable is also mapped to text through the ErrorDelegate taken from the
                    // RIB scope and shown by the error shower.
                    bookingRoot.feature.accept(new MapLocationFeature.MapWish.LoadFailed(((BookingFlow2.Effect.LoadFailed) obj).throwable));
                    bookingRoot.accountDeletionInputs.tryEmit(AccountDeletionAction.Trigger.Abort.INSTANCE);
                    bookingRoot.splashInputs.tryEmit(new SplashEvent.Failed(((BookingFlow2.Effect.LoadFailed) obj).throwable));
                    // Once the splash is gone no one waits for its event: the error shows over the screen, as the splash gives it.
                    if (bookingRoot.splashDismissed)
                        bookingRoot.errorShower.showErrorText(bookingRoot.ribScope.getInstance(com.privovik.squire.data.network.error.ErrorDelegate.class).map(((BookingFlow2.Effect.LoadFailed) obj).throwable));
                    return;
                } else if (obj instanceof BookingFlow2.Effect.Cancel) {
                    // Cancel comes from the main flow's Sign in in KYC state: the KYC sign-in opens.
                    bookingRoot.onSignInPressed();
                    return;
                } else if (obj instanceof BookingFlow2.Effect.Close) {
                    // Close opens the sign-up overlay.
                    bookingRoot.getRouter().pushOverlay(RootRouter.Configuration.Overlay.SignUp.INSTANCE);
                    return;
                } else if (obj instanceof BookingFlow2.Effect.BookAtSpecificLocation) {
                    // Booking at a shop is wrapped, together with the root and the effect, in an
                    // action handed to runWhenAuthorized instead of running directly;
                    // BookAfterChoosingLocation and ViewAppointmentList below go the same way.
                    bookingRoot.runWhenAuthorized(new LocationBookingAction(bookingRoot, (BookingFlow2.Effect) obj));
                    return;
                } else if (obj instanceof BookingFlow2.Effect.BookAfterChoosingLocation) {
                    bookingRoot.runWhenAuthorized(new SelectNoLocationAction(bookingRoot, (BookingFlow2.Effect) obj));
                    return;
                } else if (obj instanceof BookingFlow2.Effect.BookAgain) {
                    // Rebooks from the appointment the effect carries.
                    bookingRoot.rebook(((BookingFlow2.Effect.BookAgain) obj).appointment);
                    return;
                } else if (obj instanceof BookingFlow2.Effect.Retry) {
                    // Retry, Reset, Start and Finished each push a fixed overlay: appointment
                    // lookup, appointments list, cards and profile, in that order.
                    bookingRoot.getRouter().pushOverlay(RootRouter.Configuration.Overlay.AppointmentLookup.INSTANCE);
                    return;
                } else if (obj instanceof BookingFlow2.Effect.Reset) {
                    bookingRoot.getRouter().pushOverlay(RootRouter.Configuration.Overlay.AppointmentsList.INSTANCE);
                    return;
                } else if (obj instanceof BookingFlow2.Effect.Start) {
                    bookingRoot.getRouter().pushOverlay(RootRouter.Configuration.Overlay.Cards.INSTANCE);
                    return;
                } else if (obj instanceof BookingFlow2.Effect.Finished) {
                    bookingRoot.getRouter().pushOverlay(RootRouter.Configuration.Overlay.Profile.INSTANCE);
                    return;
                } else if (obj instanceof BookingFlow2.Effect.ViewAppointmentList) {
                    bookingRoot.runWhenAuthorized(new ShowAppointmentsListAction(bookingRoot, (BookingFlow2.Effect) obj));
                    return;
                } else if (obj instanceof BookingFlow2.Effect.OpenAppointment) {
                    // Opens the details overlay for the appointment the effect carries.
                    bookingRoot.getRouter().pushOverlay(new RootRouter.Configuration.Overlay.AppointmentDetails(((BookingFlow2.Effect.OpenAppointment) obj).appointment));
                    return;
                } else if (obj instanceof BookingFlow2.Effect.Done) {
                    // Done logs out, clears the location filter with an all-null LocationFilter
                    // and then refreshes the map.
                    bookingRoot.authFeature.accept(AuthorizationFeature.Action.LogoutAction.INSTANCE);
                    bookingRoot.intentRelay.accept(new BookingFlow2.Event2.SetLocationFilter(new LocationFilter(null, null, null)));
                    bookingRoot.feature.accept(MapLocationFeature.MapWish.Refresh.INSTANCE);
                    return;
                } else if (!(obj instanceof BookingFlow2.Effect.OpenWebView)) {
                    return;
                } else {
                    bookingRoot.getRouter().pushOverlay(new RootRouter.Configuration.Overlay.WebView(new WebViewerParams(((BookingFlow2.Effect.OpenWebView) obj).title, ((BookingFlow2.Effect.OpenWebView) obj).url)));
                    return;
                }
            // Every caseId outside 0 to 9 lands here. The target must be a Function1 and receives
            // each item, but a null item throws from the expression check before the callback
            // runs.
            default:
                kotlin.jvm.functions.Function1 newsCallback = (kotlin.jvm.functions.Function1) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsCallback, "$newsCallback");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "it");
                newsCallback.invoke(obj);
                return;
        }
    }
}
