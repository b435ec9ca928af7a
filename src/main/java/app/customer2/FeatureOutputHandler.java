/*
 * Dispatches values from RxJava streams in the same way as FeatureEventRouter. The integer kind
 * selects one of thirteen handlers: cases 0 to 11, plus a default for every other value. Handlers
 * translate outputs from the reschedule, verification, password, permissions, main-flow and
 * profile screens into feature wishes, relay messages, router moves and direct view changes. The
 * ReservationLoaded navigation does the most work. It picks the home content, searches for an
 * appointment by confirmation code, may start the KYC sign-in while signed out, and finally opens
 * the matched appointment. The profile Done step schedules a deferred action one second later on
 * the Android main thread.
 */
package app.customer2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.appointment.details.AppointmentDetailsInteractor;
import app.appointment.details.DetailsAction;
import app.appointment.details2.AppointmentDetailsStore;
import app.auth.createaccount.CreateAccountContract;
import app.auth.createaccount.CreateAccountInteractor;
import app.booking.AccountScreen;
import app.booking.BookingFlow2;
import app.booking.MainFlowInteractor;
import app.booking.MainFlowView;
import app.cards.home.CardsInteractor;
import app.cards.home.PaymentCardsView;
import app.debug.actions.DeferredRunnable;
import app.inputpassword.InputPasswordInteractor;
import app.inputpassword.PasswordFlowContract;
import app.permissions.PermissionsInput;
import app.permissions.PermissionsOutput;
import app.profile.ProfileInteractor;
import app.profile.edit.EditProfileContainer;
import app.reschedule.RescheduleFlow;
import app.signup2.SignupAction;
import app.signup2.SignupInteractor;
import app.verification.code.Outcome;
import activitytracking.ActivityTracker;
import valrinix.ui.AppointmentLookup;
import valrinix.ui.AppointmentLookupInteractor;
import valrinix.ui.VerificationCodeContract;
import appointments3.AppointmentsInteractor;
import appointments3.AppointmentsView;
import appointments3.ReservationContract;
import browser.OpenUrlAction;
import editprofile.EditProfileFeature;
import locations.LocationsInteractor;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.external.WebPageOpener;
import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.home_screen.cards.CardsRouter;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.EmailFlow;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Stateless apart from its two final fields; the kind and target pairing decides every behaviour.
 */
public final class FeatureOutputHandler implements io.reactivex.functions.Consumer<Object> {
    /**
     * Cases 0 to 11 each have a dedicated handler; any other value, including negatives, goes to
     * onEditProfileStep.
     */
    public final int kind;
    public final Object target;

    public FeatureOutputHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        try {
            route(obj);
        } catch (Exception e) {
            // Checked exceptions from the handlers are wrapped in a RuntimeException, while
            // runtime exceptions are rethrown unchanged.
            throw io.reactivex.exceptions.Exceptions.propagate(e);
        }
    }

    private void route(Object obj) throws Exception {
        Object target = this.target;

        switch (kind) {
            case 0:
                onCustomerLoaded((CustomerRepository) target, (Customer) obj);
                return;

            case 1:
                onRescheduleOutcome((AppointmentDetailsInteractor) target, (RescheduleFlow.Outcome) obj);
                return;

            case 2:
                onLookupAction((AppointmentLookupInteractor) target, (VerificationCodeContract.VerificationAction) obj);
                return;

            case 3:
                onPasswordFlowEvent((CreateAccountInteractor) target, (PasswordFlowContract.Event2) obj);
                return;

            case 4:
                onInputPasswordWish((InputPasswordInteractor) target, (InputPasswordFeature.Wish) obj);
                return;

            case 5:
                onVerificationOutcome((SignupInteractor) target, (Outcome) obj);
                return;

            case 6:
                onPaymentCardsIntent((CardsInteractor) target, (PaymentCardsView.PaymentIntent) obj);
                return;

            case 7:
                onAppointmentsEvent((AppointmentsInteractor) target, (AppointmentsView.AppointmentsEvent) obj);
                return;

            case 8:
                onPermissionsOutput((LocationsInteractor) target, (PermissionsOutput) obj);
                return;

            case 9:
                onMainFlowNavigation((MainFlowInteractor) target, (MainFlowFeature.Navigation) obj);
                return;

            case 10:
                onAccountScreenNavigation((MainFlowView) target, (AccountScreen.Navigation) obj);
                return;

            case 11:
                onEditProfileAction((EmailFlow) target, (EditProfileFeature.Action) obj);
                return;

            // Reached for kind 12 and any out-of-range kind, with target cast to
            // ProfileInteractor.
            default:
                onEditProfileStep((ProfileInteractor) target, (EditProfileContainer.Step) obj);
                return;
        }
    }

    private static final void onCustomerLoaded(CustomerRepository customerRepository, Customer customer) {
        // Every Customer emitted is handed straight to the repository, with no filtering or
        // deduplication here.
        customerRepository.saveCustomer(customer);
    }

    /**
     * Success pops the back stack and then refreshes. Failure refreshes, updates, closes the
     * details screen and pops. Any other outcome returns without effect.
     */
    private static final void onRescheduleOutcome(AppointmentDetailsInteractor interactor, RescheduleFlow.Outcome it) throws Exception {
        if (it instanceof RescheduleFlow.Outcome.Success) {
            interactor.getRouter().popBackStack();
            interactor.feature.accept(AppointmentDetailsStore.Wish.Refresh.INSTANCE);
        } else {
            if (!(it instanceof RescheduleFlow.Outcome.Failure)) {
                return;
            }
            // On Failure, both wishes reach the feature before Close is emitted and before the
            // router pops.
            interactor.feature.accept(AppointmentDetailsStore.Wish.Refresh.INSTANCE);
            interactor.feature.accept(AppointmentDetailsStore.Wish.UpdateAppointment.INSTANCE);
            interactor.output.accept(DetailsAction.Close.INSTANCE);
            interactor.getRouter().popBackStack();
        }
    }

    private static final void onLookupAction(AppointmentLookupInteractor interactor, VerificationCodeContract.VerificationAction action) throws Exception {
        // Only BackPressed changes anything, by emitting Idle. DidEnterCode and ResendRequested
        // are logged at debug level, Dismissed at warning level.
        if (action instanceof VerificationCodeContract.VerificationAction.BackPressed) {
            interactor.output.accept(AppointmentLookup.LookupState.Idle.INSTANCE);
        } else {
            if (action instanceof VerificationCodeContract.VerificationAction.DidEnterCode) {
                timber.log.Timber.Forest.d("AppointmentLookup enters data");
                return;
            }
            if (action instanceof VerificationCodeContract.VerificationAction.Dismissed) {
                timber.log.Timber.Forest.w("This code was not expected to be called: "+action);
                return;
            }
            if (action instanceof VerificationCodeContract.VerificationAction.ResendRequested) {
                timber.log.Timber.Forest.d("AppointmentLookup starts firing input events");
            }
        }
    }

    /**
     * EmptyEvent becomes a Submit wish, and Dismissed becomes a Confirm wish followed by a
     * ResetEvent on output. PasswordUpdated becomes SetPassword, and Submitted is only logged.
     */
    private static final void onPasswordFlowEvent(CreateAccountInteractor interactor, PasswordFlowContract.Event2 event) throws Exception {
        if (event instanceof PasswordFlowContract.Event2.EmptyEvent) {
            interactor.feature.accept(CreateAccountFeature.Wish.Submit.INSTANCE);
        } else if (event instanceof PasswordFlowContract.Event2.Dismissed) {
            interactor.feature.accept(CreateAccountFeature.Wish.Confirm.INSTANCE);
            interactor.output.accept(CreateAccountContract.Event2.ResetEvent.INSTANCE);
        } else if (event instanceof PasswordFlowContract.Event2.PasswordUpdated) {
            com.badoo.mvicore.feature.Feature feature = interactor.feature;
            PasswordFlowContract.Event2.PasswordUpdated updated = (PasswordFlowContract.Event2.PasswordUpdated) event;
            String password = updated.getPassword();
            boolean strong = updated.isStrong();
            // Both fields are copied from the event, so a weak password "abc" yields
            // SetPassword("abc", false).
            feature.accept(new CreateAccountFeature.Wish.SetPassword(password, strong));
        } else if (event instanceof PasswordFlowContract.Event2.Submitted) {
            timber.log.Timber.Forest.d("InputPassword success");
        }
    }

    /**
     * Cancel emits EmptyEvent and Submit emits Dismissed. onPasswordFlowEvent in this class maps
     * those two events to Submit and Confirm wishes. Every other wish is logged.
     */
    private static final void onInputPasswordWish(InputPasswordInteractor interactor, InputPasswordFeature.Wish w) throws Exception {
        if (w instanceof InputPasswordFeature.Wish.Cancel) {
            interactor.output.accept(PasswordFlowContract.Event2.EmptyEvent.INSTANCE);
        } else if (w instanceof InputPasswordFeature.Wish.Submit) {
            interactor.output.accept(PasswordFlowContract.Event2.Dismissed.INSTANCE);
        } else {
            timber.log.Timber.Forest.d("InputPasswordFeature with: "+w);
        }
    }

    /**
     * Success and Stopped become signup feature wishes, Started asks the output to show the form,
     * and Error is only logged; unlisted outcomes do nothing.
     */
    private static final void onVerificationOutcome(SignupInteractor interactor, Outcome outcome) throws Exception {
        if (outcome instanceof Outcome.Success) {
            interactor.feature.accept(SignupFeature.SignupWish.PhoneVerified.INSTANCE);
        } else if (outcome instanceof Outcome.Stopped) {
            interactor.feature.accept(SignupFeature.SignupWish.VerificationStopped.INSTANCE);
        } else if (outcome instanceof Outcome.Started) {
            interactor.output.accept(SignupAction.ShowForm.INSTANCE);
        } else if (outcome instanceof Outcome.Error) {
            timber.log.Timber.Forest.d("VerifyCode output: "+outcome);
        }
    }

    private static final void onPaymentCardsIntent(CardsInteractor interactor, PaymentCardsView.PaymentIntent intent) {
        // Dismiss pushes the AddNewCard configuration onto the cards router; every other intent is
        // only logged.
        if (intent instanceof PaymentCardsView.PaymentIntent.Dismiss) {
            com.badoo.ribs.routing.router.Router router = interactor.router;
            router.push(CardsRouter.Configuration.Content.AddNewCard.INSTANCE);
            return;
        }
        timber.log.Timber.Forest.d("CardsView event: "+intent);
    }

    private static final void onAppointmentsEvent(AppointmentsInteractor interactor, AppointmentsView.AppointmentsEvent event) throws Exception {
        if (event instanceof AppointmentsView.AppointmentsEvent.ViewAppointmentsEvent) {
            // Passes the event's appointments unchanged into a ViewAppointments state; all other
            // events are only logged.
            interactor.output.accept(new ReservationContract.ReservationState.ViewAppointments(((AppointmentsView.AppointmentsEvent.ViewAppointmentsEvent) event).appointments));
        } else {
            timber.log.Timber.Forest.d("AppointmentsView event: "+event);
        }
    }

    private static final void onPermissionsOutput(LocationsInteractor interactor, PermissionsOutput it) {
        if (it instanceof PermissionsOutput.Granted) {
            // The permissions screen leaves the back stack, as on Denied, so that a later back leaves the home's sheet.
            interactor.router.popBackStack();
            interactor.permissionResults.accept(PermissionsInput.Dismiss.INSTANCE);
            // Current location is requested only after the permissions screen has been popped and
            // dismissed.
            interactor.feature.accept(LocationsFeature.Wish.RequestCurrentLocation.INSTANCE);
        } else {
            // An output that is neither Granted nor Denied leaves the router and relays untouched.
            if (!(it instanceof PermissionsOutput.Denied)) {
                return;
            }
            com.badoo.ribs.routing.router.Router router = interactor.router;
            router.popBackStack();
            interactor.permissionResults.accept(PermissionsInput.Dismiss.INSTANCE);
        }
    }

    /**
     * Converts each main-flow navigation into output effects, router replacements, error messages
     * or activity actions; NoNavigation is only logged.
     */
    private static final void onMainFlowNavigation(MainFlowInteractor interactor, MainFlowFeature.Navigation navigation) throws Exception {
        if (navigation instanceof MainFlowFeature.Navigation.LoadFailed) {
            interactor.output.accept(new BookingFlow2.Effect.LoadFailed(((MainFlowFeature.Navigation.LoadFailed) navigation).throwable));
        } else if (navigation instanceof MainFlowFeature.Navigation.NavigateBack) {
            // NavigateBack does not navigate here; it only shows the deeplink-authorisation error
            // string.
            interactor.errorShower.showErrorResId(R.string.error_deeplink_auth);
        } else if (navigation instanceof MainFlowFeature.Navigation.ReservationLoaded) {
            MainFlowFeature.Navigation.ReservationLoaded reservation = (MainFlowFeature.Navigation.ReservationLoaded) navigation;
            ApptByConfirmationResponse response = reservation.data;
            // Whether a primary appointment exists decides the home content. With one, the
            // reservation is published, Appointments replaces the content and Dismiss is emitted;
            // without one, only Locations replaces the content.
            Appointment primaryAppointment = response.getPrimaryAppointment();
            if (primaryAppointment != null) {
                interactor.routeRelay.accept(new ReservationContract.ReservationEvent.ReservationLoaded(response));
                interactor.getRouter().replace(MainFlowRouter.Configuration.Content.Appointments.INSTANCE);
                interactor.output.accept(BookingFlow2.Effect.Dismiss.INSTANCE);
            } else {
                interactor.getRouter().replace(MainFlowRouter.Configuration.Content.Locations.INSTANCE);
            }
            // Stays null when no code was requested or when no appointment carries that code.
            Appointment appointment = null;
            String code = reservation.openAppointmentWithCode;
            if (code != null) {
                // First appointment whose confirmation code matches the requested one
                Iterator<Appointment> iterator = response.getAllAppointments().iterator();
                while (iterator.hasNext()) {
                    Appointment candidate = iterator.next();
                    if (Objects.equals(candidate.getConfirmationCode(), code)) {
                        appointment = candidate;
                        break;
                    }
                }
            }
            // The KYC action is sent only while the user is signed out; otherwise the matched
            // appointment is just opened.
            if (((AuthorizationFeature.State) interactor.authFeature.getState()).featureState instanceof AuthorizationFeature.State.FeatureState.SignedOutState) {
                if (appointment != null) {
                    // A code-matched appointment takes precedence over the primary. For example,
                    // with primary A and requested code matching B, the KYC action uses B's code
                    // and customer.
                    primaryAppointment = appointment;
                }
                // Needs an appointment with a customer. If the chosen appointment has none, no KYC
                // action is sent.
                if ((primaryAppointment != null ? primaryAppointment.getCustomer() : null) != null) {
                    com.badoo.mvicore.feature.Feature authFeature = interactor.authFeature;
                    String confirmationCode = primaryAppointment.getConfirmationCode();
                    // A null confirmation code here throws NullPointerException, which accept
                    // rethrows unchanged as a runtime exception.
                    Objects.requireNonNull(confirmationCode);
                    Customer customer = primaryAppointment.getCustomer();
                    Objects.requireNonNull(customer);
                    ApptByConfirmationResponse.ProfileState profileState = response.getProfileState();
                    authFeature.accept(new AuthorizationFeature.Action.KycAction(confirmationCode, customer, profileState));
                }
            }
            // Only a code-matched appointment is opened, never the primary fallback, and only
            // after any KYC action has been sent.
            if (appointment != null) {
                interactor.output.accept(new BookingFlow2.Effect.OpenAppointment(appointment));
            }
        } else if (navigation instanceof MainFlowFeature.Navigation.OpenWebPage) {
            WebPageOpener opener = interactor.webPageOpener;
            String url = ((MainFlowFeature.Navigation.OpenWebPage) navigation).link;
            // Runs the URL-opening action against the current activity through the web page
            // opener's activity watcher.
            ActivityTracker.withActivity(opener.getCurrentActivityWatcher(), new OpenUrlAction(url));
        } else if (navigation instanceof MainFlowFeature.Navigation.NavigateHome) {
            interactor.handleAuthorization();
        } else if (navigation instanceof MainFlowFeature.Navigation.NoNavigation) {
            timber.log.Timber.Forest.d("MainFlowFeature position reset");
        }
    }

    /**
     * Dismiss scrolls to the top and collapses the top bar, but only when the container's first
     * child is a NestedScrollView; otherwise nothing happens.
     */
    private static final void onAccountScreenNavigation(MainFlowView mainFlowView, AccountScreen.Navigation it) {
        if (it instanceof AccountScreen.Navigation.Dismiss) {
            View childAt = mainFlowView.binding.mainFlowContainer.getChildAt(0);
            NestedScrollView scrollView = childAt instanceof NestedScrollView ? (NestedScrollView) childAt : null;
            if (scrollView != null) {
                scrollView.fullScroll(View.FOCUS_UP);
                mainFlowView.binding.topBar.setExpanded(false, true);
            }
        }
    }

    private static final void onEditProfileAction(EmailFlow flow, EditProfileFeature.Action it) {
        // Every action is forwarded unchanged to resultSubject, with no filtering by subtype.
        flow.resultSubject.accept(it);
    }

    private static final void onEditProfileStep(ProfileInteractor interactor, EditProfileContainer.Step it) {
        // Editing pops the overlay, and Done schedules the deferred action; any other step is
        // ignored.
        if (it instanceof EditProfileContainer.Step.Editing) {
            interactor.getRouter().popOverlay();
        } else if (it instanceof EditProfileContainer.Step.Done) {
            // Runs the deferred action one second later on the main thread
            io.reactivex.Completable timer = io.reactivex.Completable.timer(1L, TimeUnit.SECONDS);
            io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            // Wraps the timer in RxJava's internal observeOn operator, the same as
            // timer.observeOn(mainThread). The timer completes on its default scheduler, and this
            // moves the completion onto the Android main thread.
            io.reactivex.Completable delayed = new io.reactivex.internal.operators.completable.CompletableObserveOn(timer, mainThread);
            delayed.subscribe(new DeferredRunnable(interactor, 1));
        }
    }
}
