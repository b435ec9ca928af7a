/*
 * Routes each value from an RxJava stream to one of twelve handlers, picked by the integer kind
 * fixed at construction. Cases 0 to 10 each have their own handler, and every other value of kind
 * falls to the account-deletion handler. route casts the stored target to the interactor, logger
 * or relay that handler needs, and casts the value to the event type it expects. Each handler
 * turns a screen action or feature output into a feature wish, a message on an output relay, a
 * router change or a log line. Most handlers ignore or only log event subtypes they don't list.
 */
package app.customer2;

import com.privovik.common.external.EmailCreator;
import com.privovik.entities.Customer;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.AppointmentLookupFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;
import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import app.appointment.details.AppointmentDetailsInteractor;
import app.appointment.details2.AppointmentDetailsStore;
import addnewcard.AddCardComponent;
import addnewcard.AddNewCardInteractor;
import app.auth.createaccount.CreateAccountInteractor;
import app.booking.AccountScreen;
import app.booking.BookingFlow2;
import app.booking.MainFlowInteractor;
import app.cards.home.CardsFeature2;
import app.cards.home.CardsInteractor;
import app.deeplink.SupportEmailAction;
import app.editemail.EditEmailContract;
import app.errors3.ErrorView;
import app.inputpassword.PasswordFlowContract;
import app.profile.ProfileFlowContract;
import app.profile.ProfileInteractor;
import app.recurring.selection.LanmeTecScreen;
import app.signin.flow.AuthEmailInteractor;
import app.signin.flow.SignInFlowContract;
import app.signin.flow.VerificationCodeContract;
import app.signup2.SignupAction;
import app.signup2.SignupInteractor;
import app.ui.effects.ExpandableCard;
import activitytracking.ActivityTracker;
import valrinix.ui.AppointmentLookupInteractor;
import appointments3.AppointmentsInteractor;
import locations.LocationsScreen;
import signinflow.SignInResult;

/**
 * Holds no mutable state, so each handler's behaviour depends only on kind, target and the value
 * received.
 */
public final class FeatureEventRouter implements io.reactivex.functions.Consumer<Object> {
    /**
     * Values 0 to 10 select a dedicated handler in route; any other value, negative ones included,
     * selects onAccountDeletionEvent.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the case chosen by kind, or the first value
     * delivered fails with a ClassCastException.
     */
    public final Object target;

    public FeatureEventRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        try {
            route(obj);
        } catch (Exception e) {
            // Exceptions.propagate rethrows RuntimeExceptions and Errors unchanged and wraps
            // checked exceptions in a RuntimeException, so checked failures from the handlers
            // reach the stream as unchecked ones.
            throw io.reactivex.exceptions.Exceptions.propagate(e);
        }
    }

    private void route(Object obj) throws Exception {
        Object target = this.target;

        // Both casts happen before the handler runs, so a value of the wrong type fails here and
        // not inside the handler.
        switch (kind) {
            case 0:
                onError((timber.log.Timber.Tree) target, (Throwable) obj);
                return;

            case 1:
                onRecurrenceSelected((AppointmentDetailsInteractor) target, (LanmeTecScreen.Recurrence) obj);
                return;

            case 2:
                onKeyboardSwitch((AppointmentLookupInteractor) target, (Boolean) obj);
                return;

            case 3:
                onAuthEmailAction((AuthEmailInteractor) target, (VerificationCodeContract.Action) obj);
                return;

            case 4:
                onCreateAccountOutput((CreateAccountInteractor) target, (CreateAccountFeature.Output) obj);
                return;

            case 5:
                onSignInResult((SignupInteractor) target, (SignInResult) obj);
                return;

            case 6:
                onAddCardWish((AddNewCardInteractor) target, (AddCardComponent.AddCardWish) obj);
                return;

            case 7:
                onCardsOutcome((CardsInteractor) target, (CardsFeature.Outcome) obj);
                return;

            case 8:
                onAppointmentsVisibilityChanged((AppointmentsInteractor) target, (Boolean) obj);
                return;

            case 9:
                onAccountScreenAction((MainFlowInteractor) target, (AccountScreen.Action) obj);
                return;

            case 10:
                // Unlike the other cases, the target here is a bare raw Relay rather than an
                // interactor, and it receives plain email strings.
                onEditEmailEvent((com.jakewharton.rxrelay2.Relay) target, (EditEmailContract.Event2) obj);
                return;

            // Catches kind 11 and any out-of-range kind alike.
            default:
                onAccountDeletionEvent((ProfileInteractor) target, (AccountDeletionFlow.ParentEvent) obj);
        }
    }

    /**
     * Logs through the Tree given as target rather than the global Timber.Forest used by the other
     * handlers.
     */
    private static final void onError(timber.log.Timber.Tree logger, Throwable it) {
        logger.d(it);
    }

    /**
     * None only calls the router, while Period updates the appointment before the same router call.
     * Any other recurrence leaves both untouched.
     */
    private static final void onRecurrenceSelected(AppointmentDetailsInteractor interactor, LanmeTecScreen.Recurrence it) {
        if (it instanceof LanmeTecScreen.Recurrence.None) {
            interactor.getRouter().popOverlay();
        } else {
            // A recurrence that is neither None nor Period returns here, so the overlay stays
            // open.
            if (!(it instanceof LanmeTecScreen.Recurrence.Period)) {
                return;
            }
            // The feature receives UpdateAppointment before the overlay is popped.
            interactor.feature.accept(AppointmentDetailsStore.Wish.UpdateAppointment.INSTANCE);
            interactor.getRouter().popOverlay();
        }
    }

    private static final void onKeyboardSwitch(AppointmentLookupInteractor interactor, Boolean it) {
        // The Boolean goes into SwitchKeyboard as received, with no inversion, unlike
        // onAppointmentsVisibilityChanged.
        interactor.feature.accept(new AppointmentLookupFeature.Wish.SwitchKeyboard(it));
    }

    private static final void onAuthEmailAction(AuthEmailInteractor interactor, VerificationCodeContract.Action event) throws Exception {
        // Only Back has an effect, resetting the sign-in flow through output; every other action
        // is just logged at debug level.
        if (event instanceof VerificationCodeContract.Action.Back) {
            interactor.output.accept(SignInFlowContract.SignInEvent.Reset.INSTANCE);
            return;
        }
        timber.log.Timber.Forest.d("AuthEmail input: "+event);
    }

    /**
     * Idle turns on the password checks, EmailValidityChanged forwards its flag, and
     * AccountDataConfirmed is only logged; other outputs return without effect.
     */
    private static final void onCreateAccountOutput(CreateAccountInteractor interactor, CreateAccountFeature.Output it) {
        boolean emailValid;
        if (it instanceof CreateAccountFeature.Output.Idle) {
            interactor.stateRelay.accept(new PasswordFlowContract.Action.ShowChecks(true));
        } else if (it instanceof CreateAccountFeature.Output.EmailValidityChanged) {
            com.jakewharton.rxrelay2.PublishRelay<PasswordFlowContract.Action> relay = interactor.stateRelay;
            // The flag is forwarded unchanged, so an invalid email gives
            // ShowPasswordImeActionDone(false).
            emailValid = ((CreateAccountFeature.Output.EmailValidityChanged) it).emailValid;
            relay.accept(new PasswordFlowContract.Action.ShowPasswordImeActionDone(emailValid));
        } else {
            if (!(it instanceof CreateAccountFeature.Output.AccountDataConfirmed)) {
                return;
            }
            timber.log.Timber.Forest.d("Account data confirmed in CreateAccount");
        }
    }

    /**
     * DidSignIn passes its token and customer on together. Closed pops the router's back stack
     * before emitting ShowError. Unrecognised results do nothing.
     */
    private static final void onSignInResult(SignupInteractor interactor, SignInResult result) throws Exception {
        if (result instanceof SignInResult.DidSignIn) {
            interactor.feature.accept(new SignupFeature.SignupWish.SignedIn(((SignInResult.DidSignIn) result).token, ((SignInResult.DidSignIn) result).customer));
        } else if (result instanceof SignInResult.Dismissed) {
            // The sign-in flow is an overlay (pushed by pushOverlay): it goes first, as system back takes it.
            if (!interactor.getRouter().popOverlay())
            interactor.getRouter().popBackStack();
        } else if (result instanceof SignInResult.Closed) {
            interactor.getRouter().popBackStack();
            interactor.output.accept(SignupAction.ShowError.INSTANCE);
        } else if (result instanceof SignInResult.Cancelled) {
            // Cancelled emits ShowSuccess without touching the router, unlike Closed.
            interactor.output.accept(SignupAction.ShowSuccess.INSTANCE);
        }
    }

    /**
     * ConfirmWish collapses the expandable card, CancelWish is only logged, and any other wish is
     * ignored.
     */
    private static final void onAddCardWish(AddNewCardInteractor interactor, AddCardComponent.AddCardWish addCardWish) {
        if (addCardWish instanceof AddCardComponent.AddCardWish.ConfirmWish) {
            ExpandableCard expandableCard = interactor.rib;
            // When rib is null, a ConfirmWish has no effect at all.
            if (expandableCard != null) {
                expandableCard.collapse();
                return;
            }
            return;
        }
        if (!(addCardWish instanceof AddCardComponent.AddCardWish.CancelWish)) {
            return;
        }
        timber.log.Timber.Forest.d("AddNewCard input: "+addCardWish);
    }

    private static final void onCardsOutcome(CardsInteractor interactor, CardsFeature.Outcome it) throws Exception {
        // NoOutcome closes the cards screen through outputRelay, and Error shows the generic error
        // through errorShower; other outcomes do nothing.
        if (it instanceof CardsFeature.Outcome.NoOutcome) {
            interactor.outputRelay.accept(CardsFeature2.Action.Close.INSTANCE);
        } else if (it instanceof CardsFeature.Outcome.Error) {
            ErrorView.ErrorViewDefaults.showGenericError(interactor.errorShower);
        }
    }

    private static final void onAppointmentsVisibilityChanged(AppointmentsInteractor interactor, Boolean it) {
        // The flag is inverted, so true gives ViewVisible(false). A null Boolean would throw a
        // NullPointerException on unboxing.
        interactor.feature.accept(new AppointmentsFeature.Wish.ViewVisible(!it));
    }

    /**
     * Maps each AccountScreen action to one BookingFlow2 effect on output, except RefreshAction,
     * which starts a support email instead.
     */
    private static final void onAccountScreenAction(MainFlowInteractor interactor, AccountScreen.Action it) throws Exception {
        if (it instanceof AccountScreen.Action.Save) {
            // Reads the current authorization state at the moment Save arrives, not a cached
            // value.
            Object featureState = ((AuthorizationFeature.State) interactor.authFeature.getState()).featureState;
            // Narrows featureState to KycState-or-null. Save therefore emits Close in any state
            // other than KYC, and Cancel only while in KYC.
            if (!(featureState instanceof AuthorizationFeature.State.FeatureState.KycState)) {
                featureState = null;
            }
            if (featureState == null) {
                interactor.output.accept(BookingFlow2.Effect.Close.INSTANCE);
            } else {
                interactor.output.accept(BookingFlow2.Effect.Cancel.INSTANCE);
            }
        } else if (it instanceof AccountScreen.Action.CloseAction) {
            interactor.output.accept(BookingFlow2.Effect.Reset.INSTANCE);
        } else if (it instanceof AccountScreen.Action.Delete) {
            interactor.output.accept(BookingFlow2.Effect.Start.INSTANCE);
        } else if (it instanceof AccountScreen.Action.Submit) {
            interactor.output.accept(BookingFlow2.Effect.Done.INSTANCE);
            // Submit emits Done first and then clears the location filter on a separate navigation
            // relay.
            interactor.navigationRelay.accept(LocationsScreen.LocationsAction.ClearLocationFilter.INSTANCE);
        } else if (it instanceof AccountScreen.Action.Edit) {
            interactor.output.accept(BookingFlow2.Effect.Finished.INSTANCE);
        } else if (it instanceof AccountScreen.Action.OpenWebView) {
            io.reactivex.functions.Consumer<BookingFlow2.Effect> output = interactor.output;
            String title = ((AccountScreen.Action.OpenWebView) it).title;
            String url = ((AccountScreen.Action.OpenWebView) it).url;
            output.accept(new BookingFlow2.Effect.OpenWebView(title, url));
        } else if (it instanceof AccountScreen.Action.RefreshAction) {
            String id;
            EmailCreator emailCreator = interactor.emailCreator;
            // Takes the current value of customerState, which may be null when no customer has
            // been loaded.
            Customer customer = (Customer) interactor.currentCustomerRepository.customerState.getValue();
            // The id is assigned inside the condition only when a customer exists. A missing
            // customer or a null id both fall back to "0".
            if (customer == null || (id = customer.getId()) == null) {
                id = "0";
            }
            // Runs the support-email action against the current activity through the email
            // creator's activity watcher.
            ActivityTracker.withActivity(emailCreator.getCurrentActivityWatcher(), new SupportEmailAction(emailCreator, id));
        }
    }

    /**
     * Only EmailUpdated forwards anything, namely its email string, to the relay; every other
     * event is dropped.
     */
    private static final void onEditEmailEvent(com.jakewharton.rxrelay2.Relay secondInput, EditEmailContract.Event2 event) {
        if (event instanceof EditEmailContract.Event2.EmailUpdated) {
            secondInput.accept(((EditEmailContract.Event2.EmailUpdated) event).getEmail());
        }
    }

    /**
     * ScreenHidden finishes the deletion screen. AccountDeleted pops the back stack before the
     * profile's AccountDeleted route is emitted. Other events are ignored.
     */
    private static final void onAccountDeletionEvent(ProfileInteractor interactor, AccountDeletionFlow.ParentEvent it) throws Exception {
        if (it instanceof AccountDeletionFlow.ParentEvent.ScreenHidden) {
            interactor.ciceroneRouter.finish();
        } else if (it instanceof AccountDeletionFlow.ParentEvent.AccountDeleted) {
            interactor.getRouter().popBackStack();
            interactor.output.accept(ProfileFlowContract.ProfileRoute.AccountDeleted.INSTANCE);
        }
    }
}
