/*
 * Each handler casts the incoming value to the type its flow emits. It then forwards a mapped
 * event to the owner's output, feature, router or relay, or only logs it. Events that match none
 * of a handler's branches are dropped. There are eleven handlers: cases 0 to 9, plus a default for
 * profile edit steps. Any throwable raised inside a handler leaves accept unchanged, checked
 * exceptions included, without being wrapped.
 */
package app.appointment.details;

import addpromocode.AppointmentFlowInput;
import addpromocode.PromoResult;
import app.appointment.details2.AppointmentDetailsStore;
import app.auth.createaccount.CreateAccountContract;
import app.booking.BookingFlow2;
import app.booking.MainFlowInteractor;
import app.booking.calendar.ChooseTime;
import app.booking.calendar.ChooseTimeInteractor;
import app.booking.calendar.ChooseTimeScreen;
import app.deeplink.DeepLink;
import app.profile.ProfileInteractor;
import app.profile.RouterBackRunnable;
import app.profile.edit.EditProfileContainer;
import app.profile.edit.EditProfileInteractor;
import app.reschedule.RescheduleFlow;
import app.reschedule.RescheduleInteractor;
import app.reschedule.RescheduleView;
import app.screen.contract.ScreenContract;
import app.signup2.SignupInteractor;
import appointments3.ReservationContract;
import com.privovik.entities.Shop;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.home_screen.main.locations.LocationsRouter;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.PhoneFlow;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.account.disabled.AccountDisabled;
import com.privovik.squire.utils.DeepLinksAnalytics;
import editprofile.EditProfileFeature;
import java.util.concurrent.TimeUnit;
import locations.LocationsInteractor;
import locations.LocationsScreen;
import signinflow.SignInFlowInteractor;
import signinflow.SignInResult;

// Handles events for several screens; caseIndex selects the handler and target its owner.
public final class EventConsumer implements io.reactivex.functions.Consumer {
    /**
     * Fixed for each instance. Values 0 to 9 pick a named case, and any other value, such as 10 or
     * -1, falls to the profile handler.
     */
    public final int caseIndex;
    /**
     * Cast only inside the chosen case, so a target of the wrong type fails with
     * ClassCastException on the first event, not at construction.
     */
    public final Object target;

    @Override
    public final void accept(Object value) {
        // Catching every Throwable lets rethrowUnchecked pass it on as is, matching the checked
        // Exception that Consumer.accept declares.
        try {
            switch (caseIndex) {
                case 0: {
                    // The appointment details interactor creates this case with
                    // EventConsumer(this, 0).
                    AppointmentDetailsInteractor interactor = (AppointmentDetailsInteractor) target;
                    PromoResult result = (PromoResult) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                    if (result instanceof PromoResult.CodeAppliedAppt) {
                        // Completed is sent to chooseTimeEvents before the new appointment reaches
                        // the store, so subscribers of that relay see completion first.
                        interactor.chooseTimeEvents.accept(AppointmentFlowInput.Completed.INSTANCE);
                        interactor.feature.accept(new AppointmentDetailsStore.Wish.SetAppointmentInfo(((PromoResult.CodeAppliedAppt) result).getAppointment()));
                    } else if (result instanceof PromoResult.NoCode) {
                        // The router is popped before Dismissed is sent. getRouter throws if the
                        // interactor's router was never assigned.
                        interactor.getRouter().popBackStack();
                        interactor.chooseTimeEvents.accept(AppointmentFlowInput.Dismissed.INSTANCE);
                    } else if (result instanceof PromoResult.CodeApplied) {
                        // CodeApplied is only logged, and any other result type is ignored.
                        timber.log.Timber.Forest.d("Promo code was applied inside details. Skip this Output.");
                    }
                    return;
                }
                case 1: {
                    // Reschedule view events: only ProcessingEvent produces output, a Success
                    // outcome, and the other three only log.
                    RescheduleInteractor interactor = (RescheduleInteractor) target;
                    RescheduleView.ViewEvent event = (RescheduleView.ViewEvent) value;
                    final int unused = RescheduleInteractor.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                    if (event instanceof RescheduleView.ViewEvent.ProcessingEvent) {
                        interactor.output.accept(RescheduleFlow.Outcome.Success.INSTANCE);
                    } else if (event instanceof RescheduleView.ViewEvent.DismissEvent) {
                        timber.log.Timber.Forest.d("Reschedule confirmed");
                    } else if (event instanceof RescheduleView.ViewEvent.SuccessEvent) {
                        timber.log.Timber.Forest.d("Reschedule view expanded");
                    } else if (event instanceof RescheduleView.ViewEvent.ExpandEvent) {
                        timber.log.Timber.Forest.d("Reschedule clicked");
                    }
                    return;
                }
                case 2: {
                    SignInFlowInteractor interactor = (SignInFlowInteractor) target;
                    AccountDisabled.Output result = (AccountDisabled.Output) value;
                    int unused = SignInFlowInteractor.INITIAL_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                    // Any output other than Done is ignored.
                    if (result instanceof AccountDisabled.Output.Done) {
                        // The disabled-account screen is left before the flow closes.
                        interactor.getRouter().popBackStack();
                        interactor.output.accept(SignInResult.Closed.INSTANCE);
                    }
                    return;
                }
                case 3: {
                    SignupInteractor interactor = (SignupInteractor) target;
                    CreateAccountContract.Event2 event = (CreateAccountContract.Event2) value;
                    final int unused = SignupInteractor.DEFAULT_FLAG;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                    // Empty and reset events drive the router only. Confirmed account data
                    // forwards just the email and password to the feature.
                    if (event instanceof CreateAccountContract.Event2.EmptyEvent) {
                        interactor.getRouter().popBackStack();
                    } else if (event instanceof CreateAccountContract.Event2.ResetEvent) {
                        interactor.getRouter().push(SignupRouter.Configuration.Content.StepTwo.INSTANCE);
                    } else if (event instanceof CreateAccountContract.Event2.AccountDataConfirmed) {
                        CreateAccountContract.Event2.AccountDataConfirmed accountData;
                        // The confirmed event is cast once into accountData and then read for both
                        // the email and the password. Event2 types not listed here are ignored.
                        interactor.feature.accept(new SignupFeature.SignupWish.SetEmailAndPassword((accountData = (CreateAccountContract.Event2.AccountDataConfirmed) event).getEmail(), accountData.getPassword()));
                    }
                    return;
                }
                case 4: {
                    ChooseTimeInteractor interactor = (ChooseTimeInteractor) target;
                    ChooseTimeScreen.Action action = (ChooseTimeScreen.Action) value;
                    int unused = ChooseTimeInteractor.DEFAULT_INDEX;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                    // Load maps to Reset and AddToWaitingList maps to Dismiss on the output. Every
                    // other action is only logged using its string form.
                    if (action instanceof ChooseTimeScreen.Action.Load) {
                        interactor.output.accept(ChooseTime.Event2.Reset.INSTANCE);
                    } else if (action instanceof ChooseTimeScreen.Action.AddToWaitingList) {
                        interactor.output.accept(ChooseTime.Event2.Dismiss.INSTANCE);
                    } else {
                        timber.log.Timber.Forest.d("ChooseTimeView event: " + action);
                    }
                    return;
                }
                case 5: {
                    LocationsInteractor interactor = (LocationsInteractor) target;
                    LocationsFeature.Output output = (LocationsFeature.Output) value;
                    int unused = LocationsInteractor.INITIAL_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                    // PermissionDenied pushes the permissions request screen.
                    if (output instanceof LocationsFeature.Output.PermissionDenied) {
                        // The router field is read directly, and it throws
                        // UninitializedPropertyAccessException if still unassigned, just as
                        // getRouter does.
                        com.badoo.ribs.routing.router.Router router = interactor.router;
                        if (router == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("router");
                            throw null;
                        }
                        router.push(LocationsRouter.Configuration.Content.PermissionsRequest.INSTANCE);
                    } else if (output instanceof LocationsFeature.Output.LocationFilterCleared) {
                        // LocationFilterCleared asks the output to refresh locations, and any
                        // other news is only logged.
                        interactor.output.accept(LocationsScreen.LocationsEffect.RefreshLocations.INSTANCE);
                    } else {
                        timber.log.Timber.Forest.d("LocationsFeature news: " + output);
                    }
                    return;
                }
                case 6: {
                    MainFlowInteractor interactor = (MainFlowInteractor) target;
                    ReservationContract.ReservationState state = (ReservationContract.ReservationState) value;
                    int unused = MainFlowInteractor.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                    // Loading and LoadFailed only log. The remaining states become booking effects
                    // on the output, apart from Idle.
                    if (state instanceof ReservationContract.ReservationState.Loading) {
                        timber.log.Timber.Forest.d("Appointments loaded");
                    } else if (state instanceof ReservationContract.ReservationState.LoadFailed) {
                        timber.log.Timber.Forest.d("Appointments loading failed");
                    } else if (state instanceof ReservationContract.ReservationState.OpenAppointment) {
                        interactor.output.accept(new BookingFlow2.Effect.OpenAppointment(((ReservationContract.ReservationState.OpenAppointment) state).appointment));
                    } else if (state instanceof ReservationContract.ReservationState.BookAppointment) {
                        Shop shop = ((ReservationContract.ReservationState.BookAppointment) state).shop;
                        // A BookAppointment without a shop books after the user chooses a
                        // location. With a shop s, it emits BookAtSpecificLocation(s).
                        if (shop == null) {
                            interactor.output.accept(new BookingFlow2.Effect.BookAfterChoosingLocation());
                        } else {
                            interactor.output.accept(new BookingFlow2.Effect.BookAtSpecificLocation(shop));
                        }
                    } else if (state instanceof ReservationContract.ReservationState.BookAgain) {
                        interactor.output.accept(new BookingFlow2.Effect.BookAgain(((ReservationContract.ReservationState.BookAgain) state).appointment));
                    } else if (state instanceof ReservationContract.ReservationState.ViewAppointments) {
                        interactor.output.accept(new BookingFlow2.Effect.ViewAppointmentList(((ReservationContract.ReservationState.ViewAppointments) state).appointments));
                    } else if (state instanceof ReservationContract.ReservationState.Idle) {
                        // Idle goes to settingsRelay as a Refreshed event rather than to output.
                        interactor.settingsRelay.accept(BookingFlow2.Event2.Refreshed.INSTANCE);
                    }
                    return;
                }
                case 7: {
                    // Deep links are only recorded in analytics. The check below throws on a null
                    // link before logDeepLink is reached.
                    MainFlowFeature.WishHandler handler = (MainFlowFeature.WishHandler) target;
                    DeepLink link = (DeepLink) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "this$0");
                    DeepLinksAnalytics deepLinksAnalytics = handler.deepLinksAnalytics;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(link, "it");
                    deepLinksAnalytics.logDeepLink(link);
                    return;
                }
                case 8: {
                    PhoneFlow phoneFlow = (PhoneFlow) target;
                    EditProfileFeature.Action action = (EditProfileFeature.Action) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneFlow, "this$0");
                    // Edit profile actions are passed on unchanged to the phone flow's
                    // resultSubject.
                    phoneFlow.resultSubject.accept(action);
                    return;
                }
                case 9: {
                    EditProfileInteractor interactor = (EditProfileInteractor) target;
                    ScreenContract.ViewAction action = (ScreenContract.ViewAction) value;
                    int unused = EditProfileInteractor.INITIAL_STEP;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                    // Initial ends the edit step with Done. SaveButtonEnabled passes only its
                    // enabled flag to the feature.
                    if (action instanceof ScreenContract.ViewAction.Initial) {
                        interactor.output.accept(EditProfileContainer.Step.Done.INSTANCE);
                    } else if (action instanceof ScreenContract.ViewAction.SaveButtonEnabled) {
                        // Other view actions are ignored.
                        interactor.feature.accept(new EditProfileFeature.Wish.UpdateSaveButtonEnabledState(((ScreenContract.ViewAction.SaveButtonEnabled) action).getEnabled()));
                    }
                    return;
                }
                default: {
                    // Default case: Editing pops the router, and Done restarts authorization,
                    // reloads the profile and navigates back later.
                    ProfileInteractor interactor = (ProfileInteractor) target;
                    EditProfileContainer.Step step = (EditProfileContainer.Step) value;
                    final int unused = ProfileInteractor.$stable;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                    if (step instanceof EditProfileContainer.Step.Editing) {
                        interactor.getRouter().popBackStack();
                    } else if (step instanceof EditProfileContainer.Step.Done) {
                        // Authorization restart and profile reload are sent immediately, before
                        // the delayed back navigation is scheduled.
                        interactor.authorization.accept(AuthorizationFeature.Action.StartAction.INSTANCE);
                        interactor.feature.accept(ProfileFeature.ProfileWish.ReloadProfile.INSTANCE);
                        // Runs RouterBackRunnable after a one second delay
                        io.reactivex.Completable completable = new io.reactivex.internal.operators.completable.CompletableObserveOn(io.reactivex.Completable.timer(1L, TimeUnit.SECONDS), io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        completable.subscribe(new RouterBackRunnable(interactor));
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws the original throwable itself. The throw keyword here
            // only lets accept end without a return path.
            throw rethrowUnchecked(throwable);
        }
    }

    public EventConsumer(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
