/*
 * Routes each value that an RxJava stream delivers to one of several small handlers, picked by the
 * kind fixed at construction. Every handler casts target to the object it acts on and casts the
 * incoming value to the event it expects. The handlers turn events into repository saves, router
 * pushes and pops, relay and feature messages, or actions run against the current activity.
 * Nothing is shared between calls beyond the two final fields, so one instance can serve every
 * emission. The creator must pair kind with a matching target type, because a mismatch only shows
 * up as a ClassCastException when the first value arrives.
 */
package app.customer2;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.external.CalendarEventCreator;
import com.privovik.common.external.MapsNavigator;
import com.privovik.entities.Address;
import com.privovik.entities.Appointment;
import com.privovik.entities.AppointmentService;
import com.privovik.entities.Barber;
import com.privovik.entities.Customer;
import com.privovik.entities.Location;
import com.privovik.entities.Service;
import com.privovik.entities.Shop;
import com.privovik.resources.Text;
import com.privovik.squire.data.GoogleSignInService;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.appointment_list.AppointmentList;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs;

import io.realm.RealmList;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import activitytracking.ActivityTracker;
import app.addtip.PromoCodeInput;
import app.booking2.RootInteractor;
import app.dortera.rib.DorteRaContract;
import app.appointment.SignInIntentAction;
import app.appointment.details.AppointmentDetailsInteractor;
import app.appointment.details.DetailsAction;
import app.appointment.details2.AppointmentDetailsStore;
import app.auth.flow.AuthHomeContract;
import app.booking.MainFlowInteractor;
import app.booking.MainFlowView;
import app.deeplink.ServiceFormatKt;
import app.profile.ProfileInteractor;
import app.profile.RouterDismissRunnable;
import app.profile.edit.EditProfileContainer;
import app.profile.edit.EditProfileInteractor;
import app.requiredinfo.InformationUpdate;
import app.reschedule.RescheduleFlow;
import app.reschedule.RescheduleInteractor;
import app.signup2.SignupAction;
import app.signup2.SignupInteractor;
import appointments3.ReservationContract;
import editprofile.EditProfileFeature;
import externalapps.AddCalendarEventAction;
import externalapps.OpenMapsAction;
import locations.LocationsScreen;
import signin.flow.SignInFlowPresenter;
import signinflow.SignInFlowInteractor;

/**
 * Implements RxJava's Consumer, so an instance can be passed straight to subscribe; accept runs
 * once per emitted item.
 */
public final class ActionConsumer implements io.reactivex.functions.Consumer<Object> {
    /**
     * Throws the given throwable unchanged without the caller having to declare it. The cast to
     * the type variable is erased at run time, and at the call site T is inferred as
     * RuntimeException, so checked exceptions pass through undeclared. The declared return value
     * is never produced; it only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Selects the branch in accept: 0 to 8 each pick a case, and any other value falls to the
     * default appointment-list branch.
     */
    public final int kind;
    /**
     * Object the selected branch acts on; its required type depends on kind, for example
     * CustomerRepository for 0 and ProfileInteractor for 8.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public ActionConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // The whole switch sits in one try, so anything a handler throws, checked or not, leaves
        // accept through sneakyThrow.
        try {
            switch (this.kind) {
                // Kind 0 saves each emitted Customer through the repository held as target.
                case 0: {
                    CustomerRepository customerRepository = (CustomerRepository) this.target;
                    Customer customer = (Customer) obj;
                    customerRepository.saveCustomer(customer);
                    return;
                }
                // Kind 1 handles one navigation event from the appointment details store; each
                // subtype maps to one side effect, and subtypes not listed here are ignored.
                case 1: {
                    AppointmentDetailsInteractor appointmentDetailsInteractor = (AppointmentDetailsInteractor) this.target;
                    AppointmentDetailsStore.Navigation navigation = (AppointmentDetailsStore.Navigation) obj;
                    int initialIndex = AppointmentDetailsInteractor.INITIAL_INDEX;
                    if (navigation instanceof AppointmentDetailsStore.Navigation.ShowDirections) {
                        MapsNavigator mapsNavigator = appointmentDetailsInteractor.mapsNavigator;
                        AppointmentDetailsStore.Navigation.ShowDirections showDirections = (AppointmentDetailsStore.Navigation.ShowDirections) navigation;
                        Location location = showDirections.getLoc();
                        Address address = showDirections.getAddress();
                        // A null location yields a null LatLon; the address is converted either
                        // way, and both are passed to OpenMapsAction.
                        LatLon latLon = location != null ? com.google.gson.internal.j_2.D(location) : null;
                        com.privovik.squire.data.features.shops.Address shopAddress = com.google.gson.internal.j_2.F(address);
                        // The maps action is not run here; it is handed to
                        // ActivityTracker.withActivity together with the navigator's activity
                        // watcher.
                        ActivityTracker.withActivity(mapsNavigator.getCurrentActivityWatcher(), new OpenMapsAction(mapsNavigator, latLon, shopAddress));
                    } else if (navigation instanceof AppointmentDetailsStore.Navigation.AddCode) {
                        com.badoo.ribs.routing.router.Router router = appointmentDetailsInteractor.getRouter();
                        Appointment appointment = ((AppointmentDetailsStore.Navigation.AddCode) navigation).getAppointment();
                        // Opens the promo-code screen for this appointment as content on the back
                        // stack.
                        router.push(new AppointmentDetailsRouter.Configuration.Content.PromoCode(appointment));
                    } else if (navigation instanceof AppointmentDetailsStore.Navigation.AddTip) {
                        com.jakewharton.rxrelay2.PublishRelay<PromoCodeInput> detailsEvents = appointmentDetailsInteractor.detailsEvents;
                        Appointment appointment = ((AppointmentDetailsStore.Navigation.AddTip) navigation).getAppointment();
                        // The AddTip content is set first, so its child is listening when the
                        // tip input reaches detailsEvents (a relay keeps nothing for later).
                        appointmentDetailsInteractor.getRouter().push(AppointmentDetailsRouter.Configuration.Content.AddTip.INSTANCE);
                        detailsEvents.accept(new PromoCodeInput.AppointmentInput(appointment));
                    } else if (navigation instanceof AppointmentDetailsStore.Navigation.Reschedule) {
                        com.jakewharton.rxrelay2.PublishRelay<RescheduleFlow.Command> rescheduleEvents = appointmentDetailsInteractor.rescheduleEvents;
                        AppointmentDetailsStore.Navigation.Reschedule rescheduleNavigation = (AppointmentDetailsStore.Navigation.Reschedule) navigation;
                        String appointmentId = rescheduleNavigation.getAppointmentId();
                        Shop shop = rescheduleNavigation.getShop();
                        Barber barber = rescheduleNavigation.getBarber();
                        int serviceDuration = rescheduleNavigation.getServiceDuration();
                        // The reschedule flow receives a one-element Service list; of that
                        // Service's constructor arguments only serviceDuration comes from the
                        // event, and all others are fixed literals.
                        List services = kotlin.collections.CollectionsKt.listOf(new Service("", false, 0, false, 0, false, serviceDuration, false, 0, "", 0, null,
                                0, new RealmList<>(), new RealmList<>(), ""));
                        // The Reschedule content is set before its data is sent, in the same order
                        // as the tip branch.
                        appointmentDetailsInteractor.getRouter().push(AppointmentDetailsRouter.Configuration.Content.Reschedule.INSTANCE);
                        rescheduleEvents.accept(new RescheduleFlow.Command.SetData(appointmentId, shop, barber, services));
                    } else if (navigation instanceof AppointmentDetailsStore.Navigation.AddToCalendar) {
                        CalendarEventCreator calendarEventCreator = appointmentDetailsInteractor.calendarEventCreator;
                        Appointment appointment = ((AppointmentDetailsStore.Navigation.AddToCalendar) navigation).getAppointment();
                        RealmList<AppointmentService> appointmentServices = appointment.getAppointmentService();
                        AppointmentService firstService;
                        String serviceName;
                        Text title;
                        // The title is the first service's name when the list exists, is not empty
                        // and that name is non-null; in every other case it is the default title
                        // string resource.
                        if (appointmentServices != null && (firstService = kotlin.collections.CollectionsKt.firstOrNull(appointmentServices)) != null
                                && (serviceName = firstService.getName()) != null) {
                            title = new Text.PlainText(serviceName);
                        } else {
                            title = new Text.ResText(R.string.calendar_event_title_default, null);
                        }
                        // Start is the appointment's instant shown in the device's time zone, and
                        // end is start plus getDuration() minutes; for a 10:00 start and a
                        // duration of 45, end is 10:45 the same day.
                        ZonedDateTime start = Instant.ofEpochMilli(appointment.getDateTime().getTime())
                                .atZone(ZoneId.systemDefault());
                        ZonedDateTime end = start.plusMinutes(appointment.getDuration());
                        RealmList<AppointmentService> servicesForDescription = appointment.getAppointmentService();
                        ArrayList serviceLines;
                        if (servicesForDescription != null) {
                            serviceLines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(servicesForDescription, 10));
                            // Each service becomes one line made of name and description joined by
                            // " - ", with null parts dropped. Name "Cut" and description "Short"
                            // give "Cut - Short", a null description gives just "Cut", and both
                            // null give an empty line.
                            for (AppointmentService appointmentService : servicesForDescription) {
                                String[] parts = new String[2];
                                Service service = appointmentService.getService();
                                parts[0] = service != null ? service.getName() : null;
                                Service serviceForDesc = appointmentService.getService();
                                parts[1] = serviceForDesc != null ? serviceForDesc.getDesc() : null;
                                serviceLines.add(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(parts), " - ", "", "", -1, "...", null));
                            }
                        } else {
                            serviceLines = null;
                        }
                        // A null service list is treated like an empty list, whose text form is
                        // "[]".
                        String servicesText = serviceLines != null ? String.valueOf(serviceLines) : "[]";
                        // Five format arguments for the description resource, in this order:
                        // confirmation code, barber's full name, customer's full name, duration,
                        // and the joined services; missing strings become empty, so no argument is
                        // null.
                        Object[] descriptionArgs = new Object[5];
                        String confirmationCode = appointment.getConfirmationCode();
                        String customerName = "";
                        descriptionArgs[0] = confirmationCode == null ? "" : confirmationCode;
                        Barber barber = appointment.getBarber();
                        String barberName;
                        if (barber == null || (barberName = barber.getFullName()) == null) {
                            barberName = "";
                        }
                        descriptionArgs[1] = barberName;
                        Customer customer = appointment.getCustomer();
                        if (customer != null) {
                            String fullName = customer.fullname();
                            if (fullName != null) {
                                customerName = fullName;
                            }
                        }
                        descriptionArgs[2] = customerName;
                        descriptionArgs[3] = appointment.getDuration();
                        // Drops the brackets around the list's text form.
                        String servicesList = servicesText.substring(1, servicesText.length() - 1);
                        // For lines "Cut - Short" and "Beard", servicesText is "[Cut - Short,
                        // Beard]" and servicesList is "Cut - Short, Beard"; for "[]" it is empty.
                        descriptionArgs[4] = servicesList;
                        List descriptionArgList = kotlin.collections.CollectionsKt.listOf(descriptionArgs);
                        Text.ResText description = new Text.ResText(R.string.calendar_event_description, descriptionArgList);
                        // The event location stays null unless the appointment has a shop with an
                        // address, in which case the address's toString() text is used.
                        Text.PlainText locationText = null;
                        Shop shop = appointment.getShop();
                        if (shop != null) {
                            Address shopAddress = shop.getAddress();
                            if (shopAddress != null) {
                                String addressText = shopAddress.toString();
                                locationText = new Text.PlainText(addressText);
                            }
                        }
                        CalendarEventCreator.CalendarEvent calendarEvent = new CalendarEventCreator.CalendarEvent(title, description, locationText, start, end);
                        ActivityTracker.withActivity(calendarEventCreator.getCurrentActivityWatcher(), new AddCalendarEventAction(calendarEventCreator, calendarEvent));
                    } else if (navigation instanceof AppointmentDetailsStore.Navigation.CancelDialog) {
                        // Cancel goes to output only when router.popBackStack() returns false.
                        if (!appointmentDetailsInteractor.getRouter().popBackStack()) {
                            appointmentDetailsInteractor.output.accept(DetailsAction.Cancel.INSTANCE);
                        }
                    } else if (navigation instanceof AppointmentDetailsStore.Navigation.ShowRecurringSettings) {
                        com.badoo.ribs.routing.router.Router router = appointmentDetailsInteractor.getRouter();
                        String appointmentId = ((AppointmentDetailsStore.Navigation.ShowRecurringSettings) navigation).getAppointmentId();
                        // Recurring settings open as an overlay rather than as content, keyed by
                        // the appointment id.
                        router.pushOverlay(new AppointmentDetailsRouter.Configuration.Overlay.RecurringPeriodSettings(appointmentId));
                    } else if (navigation instanceof AppointmentDetailsStore.Navigation.DismissNavigation) {
                        // These three navigation types are only logged at debug level; the details
                        // screen takes no action for them.
                        timber.log.Timber.Forest.d("Appointment was cancelled. Skip this news.");
                    } else if (navigation instanceof AppointmentDetailsStore.Navigation.Rebook) {
                        timber.log.Timber.Forest.d("Appointment was rebooked. Skip this news.");
                    } else if (navigation instanceof AppointmentDetailsStore.Navigation.SignIn) {
                        timber.log.Timber.Forest.d("Client sign in inside appointment details. Skip this news.");
                    }
                    return;
                }
                // Kind 2 handles a variant emitted by the DorteRa picker inside reschedule; any
                // other variant does nothing.
                case 2: {
                    RescheduleInteractor rescheduleInteractor = (RescheduleInteractor) this.target;
                    DorteRaContract.Variant variant = (DorteRaContract.Variant) obj;
                    int defaultValue = RescheduleInteractor.DEFAULT_VALUE;
                    // Fixed only calls router.popBackStack(). Dynamic records agreement in the feature first
                    // and then confirms on the picker relay, in that order.
                    if (variant instanceof DorteRaContract.Variant.Fixed) {
                        com.badoo.ribs.routing.router.Router router = rescheduleInteractor.router;
                        router.popBackStack();
                    } else if (variant instanceof DorteRaContract.Variant.Dynamic) {
                        rescheduleInteractor.feature.accept(RescheduleFeature.Wish.AgreePrompts.INSTANCE);
                        rescheduleInteractor.pickerRelay.accept(DorteRaContract.Action.Confirm.INSTANCE);
                    }
                    return;
                }
                // Kind 3 handles the result of the required-information step during sign-in; other
                // update types do nothing.
                case 3: {
                    SignInFlowInteractor signInFlowInteractor = (SignInFlowInteractor) this.target;
                    InformationUpdate informationUpdate = (InformationUpdate) obj;
                    int initialValue = SignInFlowInteractor.INITIAL_VALUE;
                    // Both handled variants call router.popOverlay() first. Noop then also calls
                    // router.popBackStack(). UpdatedInformation then sends the four fields to the feature.
                    if (informationUpdate instanceof InformationUpdate.Noop) {
                        signInFlowInteractor.getRouter().popOverlay();
                        signInFlowInteractor.getRouter().popBackStack();
                    } else if (informationUpdate instanceof InformationUpdate.UpdatedInformation) {
                        signInFlowInteractor.getRouter().popOverlay();
                        InformationUpdate.UpdatedInformation updatedInformation = informationUpdate instanceof InformationUpdate.UpdatedInformation
                                ? (InformationUpdate.UpdatedInformation) informationUpdate : null;
                        String firstName = updatedInformation != null ? updatedInformation.firstName : null;
                        String lastName = updatedInformation != null ? updatedInformation.lastName : null;
                        String email = updatedInformation != null ? updatedInformation.email : null;
                        String phone = updatedInformation != null ? updatedInformation.phone : null;
                        // The wish constructor takes phone before email, the reverse of the order
                        // in which the fields are read above.
                        signInFlowInteractor.feature.accept(new SignInFlowPresenter.SignInWish.SetUpdatedRequiredInformation(firstName, lastName, phone, email));
                    }
                    return;
                }
                // Kind 4 handles button actions from the auth home screen, each mapped to one
                // routing or output step; other actions are ignored.
                case 4: {
                    SignupInteractor signupInteractor = (SignupInteractor) this.target;
                    AuthHomeContract.AuthHomeAction authHomeAction = (AuthHomeContract.AuthHomeAction) obj;
                    int defaultFlag = SignupInteractor.DEFAULT_FLAG;
                    // SignInClicked does no routing here; it only emits ShowForm on the
                    // interactor's output.
                    if (authHomeAction instanceof AuthHomeContract.AuthHomeAction.SignInClicked) {
                        signupInteractor.output.accept(SignupAction.ShowForm.INSTANCE);
                    } else if (authHomeAction instanceof AuthHomeContract.AuthHomeAction.SignUpClicked) {
                        com.badoo.ribs.routing.router.Router router = signupInteractor.getRouter();
                        SignInFlowBuildParams.EmailSignInBuildParams emailSignInBuildParams = SignInFlowBuildParams.EmailSignInBuildParams.INSTANCE;
                        // SignUpClicked opens the sign-in flow as an overlay configured for email
                        // sign-in.
                        router.pushOverlay(new SignupRouter.Configuration.Overlay.SignInFlow(emailSignInBuildParams));
                    } else if (authHomeAction instanceof AuthHomeContract.AuthHomeAction.GoogleSignInClicked) {
                        // The auth home's Sign up button arrives as GoogleSignInClicked, its Google button as ForgotPasswordClicked.
                        signupInteractor.getRouter().push(SignupRouter.Configuration.Content.CreateAccount.INSTANCE);
                    } else if (authHomeAction instanceof AuthHomeContract.AuthHomeAction.ForgotPasswordClicked) {
                        GoogleSignInService googleSignInService = signupInteractor.googleSignInService;
                        // Runs SignInIntentAction for the Google service through
                        // ActivityTracker.withActivity, using that service's activity watcher.
                        ActivityTracker.withActivity(googleSignInService.getCurrentActivityWatcher(), new SignInIntentAction(googleSignInService));
                    }
                    return;
                }
                // Kind 5 handles each authorization state change. The state is pushed into the
                // main flow feature first, and only then is the active child screen checked.
                case 5: {
                    MainFlowInteractor mainFlowInteractor = (MainFlowInteractor) this.target;
                    AuthorizationFeature.State state = (AuthorizationFeature.State) obj;
                    int defaultValue = MainFlowInteractor.DEFAULT_VALUE;
                    mainFlowInteractor.feature.accept(new MainFlowFeature.Wish.SetAuthState(state.featureState));
                    AuthorizationFeature.State.FeatureState authState = state.featureState;
                    String code;
                    // Only KycState and SignedInState carry a reservation code; any other state
                    // leaves code null.
                    if (authState instanceof AuthorizationFeature.State.FeatureState.KycState) {
                        code = ((AuthorizationFeature.State.FeatureState.KycState) authState).reservationCode;
                    } else if (authState instanceof AuthorizationFeature.State.FeatureState.SignedInState) {
                        code = ((AuthorizationFeature.State.FeatureState.SignedInState) authState).reservationCode;
                    } else {
                        code = null;
                    }
                    com.badoo.ribs.core.Node<?> node = mainFlowInteractor.getRouter().getNode();
                    // The child that ServiceFormatKt.selectedPrice returns for the router's node
                    // decides the follow-up.
                    com.badoo.ribs.core.Rib activeChild = ServiceFormatKt.selectedPrice(node);
                    // A locations screen always gets its filters reset, code or not. A reservation
                    // screen gets the code only when one exists, and any other child gets nothing.
                    // For example, a SignedInState with a code while the reservation screen is
                    // active sends ReservationCode with that code on routeRelay.
                    if (activeChild instanceof LocationsScreen) {
                        mainFlowInteractor.navigationRelay.accept(LocationsScreen.LocationsAction.ResetFilters.INSTANCE);
                    } else if (activeChild instanceof ReservationContract && code != null) {
                        mainFlowInteractor.routeRelay.accept(new ReservationContract.ReservationEvent.ReservationCode(code));
                    }
                    return;
                }
                // Kind 6 performs the same save as kind 0, but reads the repository from the wish
                // handler passed as target.
                case 6: {
                    MainFlowFeature.WishHandler actor = (MainFlowFeature.WishHandler) this.target;
                    Customer customer = (Customer) obj;
                    CustomerRepository customerRepository = actor.customerRepository;
                    customerRepository.saveCustomer(customer);
                    return;
                }
                // Kind 7 handles wishes from the edit-profile feature. Only a wish equal to the
                // companion's Dismiss is acted on, compared with areEqual, which uses equals.
                case 7: {
                    EditProfileInteractor editProfileInteractor = (EditProfileInteractor) this.target;
                    EditProfileFeature.Wish wish = (EditProfileFeature.Wish) obj;
                    int defaultValue = EditProfileInteractor.DEFAULT_VALUE;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(wish, EditProfileFeature.Wish.Companion.getDismiss())) {
                        // Close is passed on as the Editing step, which the profile branch (kind
                        // 8) answers with router.popBackStack().
                        editProfileInteractor.output.accept(EditProfileContainer.Step.Editing.INSTANCE);
                    } else {
                        // Every other wish is only logged.
                        timber.log.Timber.Forest.d("EditProfileFeature wish: " + wish);
                    }
                    return;
                }
                // Kind 8 handles steps from the edit-profile container; other steps do nothing.
                case 8: {
                    ProfileInteractor profileInteractor = (ProfileInteractor) this.target;
                    EditProfileContainer.Step step = (EditProfileContainer.Step) obj;
                    int defaultValue = ProfileInteractor.DEFAULT_VALUE;
                    if (step instanceof EditProfileContainer.Step.Editing) {
                        profileInteractor.getRouter().popBackStack();
                    } else if (step instanceof EditProfileContainer.Step.Done) {
                        // Done restarts authorization and reloads the profile immediately, before
                        // the delayed dismissal below starts.
                        profileInteractor.authorization.accept(AuthorizationFeature.Action.StartAction.INSTANCE);
                        profileInteractor.feature.accept(ProfileFeature.ProfileWish.ReloadProfile.INSTANCE);
                        // Dismisses the profile after a one-second delay.
                        io.reactivex.Completable timer = io.reactivex.Completable.timer(1L, TimeUnit.SECONDS);
                        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                        // The timer's completion is observed on the Android main thread, so
                        // RouterDismissRunnable runs there one second after this call.
                        io.reactivex.Completable delayed = new io.reactivex.internal.operators.completable.CompletableObserveOn(timer, scheduler);
                        RouterDismissRunnable routerDismissRunnable = new RouterDismissRunnable(profileInteractor);
                        delayed.subscribe(routerDismissRunnable);
                    }
                    return;
                }
                // Any kind outside 0 to 8 handles appointment list events for the root interactor.
                // Only BookClicked acts, starting the booking flow with NoLocationSelected(false);
                // all other events are ignored.
                default: {
                    RootInteractor appointmentListController = (RootInteractor) this.target;
                    AppointmentList.Event event = (AppointmentList.Event) obj;
                    int defaultValue = RootInteractor.DEFAULT_INDEX;
                    if (event instanceof AppointmentList.Event.BookClicked) {
                        appointmentListController.startBookingFlow(new BookingFlowArgs.NoLocationSelected(false));
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the same throwable object, so RxJava sees the original exception type
            // rather than a wrapper.
            throw sneakyThrow(throwable);
        }
    }
}
