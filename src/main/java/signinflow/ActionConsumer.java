package signinflow;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.features.customers.DisabledCustomer;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams;
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import java.util.HashMap;

import toothpick.Scope;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import signin.flow.SignInFlowPresenter;
import app.signin.flow.SignInFlowContract;
import app.signin.SignInPhoneContract;
import app.auth.createaccount.CreateAccountContract;
import app.auth.createaccount.CreateAccountInteractor;
import app.signup2.SignupInteractor;
import app.signup2.SignupAction;
import app.signup.CreateAccountEvent;
import app.verification.code.Action;
import app.navigation2.AppRouter;
import fragment.TypedFragmentFactory;
import app.fragments2.DisabledCustomerFragmentFactory;
import app.fragments2.AccountDeletionFragmentFactory;
import app.cards.home.CardsInteractor;
import addnewcard.AddCardComponent;
import app.booking.MainFlowInteractor;
import app.booking.BookingFlow2;
import appointments3.ReservationContract;
import app.deeplink.ServiceFormatKt;
import locations.LocationsScreen;
import app.password.PasswordAction;
import app.profile.ProfileInteractor;
import app.permissions.PermissionsPresenter;
import app.permissions.PermissionType;
import app.permissions.PermissionsInput;
import app.permissions.PermissionsView;
import app.ui.effects.ExpandableCard;
import app.dortera.rib.DorteRaContract;
import app.dortera.rib.DorteRaInteractor;

/**
 * Handles events for one of several owners; {@code type} selects which owner {@code target} is.
 */
public final class ActionConsumer implements io.reactivex.functions.Consumer<Object> {
    /**
     * Picks the branch in accept. Values 0 to 7 have their own cases, and any other value falls to
     * the default, which casts target to PermissionsPresenter.
     */
    public final int type;
    /**
     * Must be an instance of the class the chosen case casts to. A mismatch is not caught here and
     * shows up only on the first accept, as a ClassCastException.
     */
    public final Object target;

    /**
     * Neither argument is checked. A null target passes the cast in accept and is then rejected by
     * the not-null check, so nothing is routed.
     */
    public ActionConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Casts the event to the class the current case expects, so an event of another class throws
     * ClassCastException. A null event passes the cast and matches no branch. It is then ignored,
     * except in case 1, where it is logged.
     */
    @Override
    public final void accept(Object obj) {
        // Anything a branch throws, checked or not, reaches the caller unchanged through
        // sneakyThrow.
        try {
            switch (this.type) {
                case 0:
                    SignInFlowInteractor signInFlowInteractor = (SignInFlowInteractor) this.target;
                    SignInFlowPresenter.ViewEffect viewEffect6 = (SignInFlowPresenter.ViewEffect) obj;
                    Intrinsics.checkNotNullParameter(signInFlowInteractor, "this$0");
                    if (viewEffect6 instanceof SignInFlowPresenter.ViewEffect.ShowAuthEmail) {
                        SignInFlowRouter router = signInFlowInteractor.getRouter();
                        SignInFlowPresenter.ViewEffect.ShowAuthEmail showAuthEmail = (SignInFlowPresenter.ViewEffect.ShowAuthEmail) viewEffect6;
                        String str = showAuthEmail.getCustomerId();
                        String str2 = showAuthEmail.getEmail();
                        boolean z = showAuthEmail.getSkipFirstPage();
                        router.push(new SignInFlowRouter.Configuration.Content.AuthEmail(new AuthEmailBuildParams(str, str2, z)));
                    } else if (viewEffect6 instanceof SignInFlowPresenter.ViewEffect.ShowAuthPhone) {
                        SignInFlowRouter router2 = signInFlowInteractor.getRouter();
                        SignInFlowPresenter.ViewEffect.ShowAuthPhone showAuthPhone = (SignInFlowPresenter.ViewEffect.ShowAuthPhone) viewEffect6;
                        String str3 = showAuthPhone.getCustomerId();
                        String str4 = showAuthPhone.getPhone();
                        boolean z2 = showAuthPhone.getSkipFirstPage();
                        router2.push(new SignInFlowRouter.Configuration.Content.AuthPhone(new SignInPhoneBuildParams(str3, str4, z2)));
                    } else if (Intrinsics.areEqual(viewEffect6, SignInFlowPresenter.ViewEffect.ShowProfileIncomplete.INSTANCE)) {
                        // Reads the current sign-in state once per field. The build params take
                        // first name, last name, phone and email in that order.
                        signInFlowInteractor.getRouter().pushOverlay(new SignInFlowRouter.Configuration.Overlay.RequiredInformation(new RequiredInformationBuildParams(((SignInFlowPresenter.State) signInFlowInteractor.feature.getState()).getFirstName(), ((SignInFlowPresenter.State) signInFlowInteractor.feature.getState()).getLastName(), ((SignInFlowPresenter.State) signInFlowInteractor.feature.getState()).getPhone(), ((SignInFlowPresenter.State) signInFlowInteractor.feature.getState()).getEmail())));
                    } else if (viewEffect6 instanceof SignInFlowPresenter.ViewEffect.ProceedToSignIn) {
                        // signingChoice picks the relay. EMAIL goes to emailRelay and PHONE goes
                        // to phoneRelay. Null throws, and any other value drops the event without
                        // a trace.
                        SignInFlowPresenter.SigningChoice signingChoice = ((SignInFlowPresenter.State) signInFlowInteractor.feature.getState()).getSigningChoice();
                        if (signingChoice == null) {
                            throw new NullPointerException("signingChoice must not be null");
                        } else if (signingChoice != SignInFlowPresenter.SigningChoice.Email) {
                            if (signingChoice == SignInFlowPresenter.SigningChoice.Phone) {
                                SignInFlowPresenter.ViewEffect.ProceedToSignIn viewEffect2 = (SignInFlowPresenter.ViewEffect.ProceedToSignIn) viewEffect6;
                                signInFlowInteractor.phoneRelay.accept(new SignInPhoneContract.SendCodeStep.ProceedSendCode(null, viewEffect2.getLastName(), viewEffect2.getPhone(), viewEffect2.getEmail()));
                            }
                        } else {
                            SignInFlowPresenter.ViewEffect.ProceedToSignIn viewEffect3 = (SignInFlowPresenter.ViewEffect.ProceedToSignIn) viewEffect6;
                            signInFlowInteractor.emailRelay.accept(new SignInFlowContract.SendCodeAction.ProceedSendCode(null, viewEffect3.getLastName(), viewEffect3.getPhone(), viewEffect3.getEmail()));
                        }
                    }
                    return;
                case 1:
                    CreateAccountInteractor createAccountInteractor = (CreateAccountInteractor) this.target;
                    CreateAccountFeature.Wish wish = (CreateAccountFeature.Wish) obj;
                    int i = CreateAccountInteractor.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(createAccountInteractor, "this$0");
                    // Close and Confirm map to EmptyEvent and ResetEvent on output. Any other
                    // wish, including null, is only logged.
                    if (wish instanceof CreateAccountFeature.Wish.Close) {
                        createAccountInteractor.output.accept(CreateAccountContract.Event2.EmptyEvent.INSTANCE);
                    } else if (wish instanceof CreateAccountFeature.Wish.Confirm) {
                        createAccountInteractor.output.accept(CreateAccountContract.Event2.ResetEvent.INSTANCE);
                    } else {
                        AppLogger.INSTANCE.log("CreateAccountFeature Wish: " + wish);
                    }
                    return;
                case 2:
                    SignupInteractor signupInteractor = (SignupInteractor) this.target;
                    SignupFeature.SignupNews effect4 = (SignupFeature.SignupNews) obj;
                    int i2 = SignupInteractor.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(signupInteractor, "this$0");
                    // Once the phone code is sent: Back goes out on signupRelay before the VerifyPhone
                    // overlay is requested, and Cancelled reaches customerRelay last.
                    if (effect4 instanceof SignupFeature.SignupNews.HideLoading) {
                        signupInteractor.signupRelay.accept(CreateAccountEvent.Back.INSTANCE);
                        signupInteractor.getRouter().pushOverlay(SignupRouter.Configuration.Overlay.VerifyPhone.INSTANCE);
                        signupInteractor.customerRelay.accept(Action.Cancelled.INSTANCE);
                    } else if (effect4 instanceof SignupFeature.SignupNews.NavigateBack) {
                        signupInteractor.signupRelay.accept(CreateAccountEvent.Dismiss.INSTANCE);
                        signupInteractor.getRouter().popOverlay();
                    } else if (effect4 instanceof SignupFeature.SignupNews.NavigateNext) {
                        // Signed in (or up): the flow is done and the root closes it.
                        signupInteractor.customerRelay.accept(Action.Idle.INSTANCE);
                        signupInteractor.output.accept(SignupAction.ShowSuccess.INSTANCE);
                    } else if (effect4 instanceof SignupFeature.SignupNews.CodeRequestError) {
                        signupInteractor.customerRelay.accept(new Action.CodeRequestError(((SignupFeature.SignupNews.CodeRequestError) effect4).getThrowable()));
                    } else if (effect4 instanceof SignupFeature.SignupNews.ShowLoading) {
                        signupInteractor.output.accept(SignupAction.ShowLoading.INSTANCE);
                    } else if (effect4 instanceof SignupFeature.SignupNews.AccountIsDisabled) {
                        // The not-null checks run before navigating. If scope or disabledCustomer
                        // is null, nothing is navigated and ShowSuccess is not emitted. Otherwise
                        // navigation is requested before ShowSuccess.
                        AppRouter appRouter = signupInteractor.ciceroneRouter;
                        Scope scope = signupInteractor.scope;
                        DisabledCustomer disabledCustomer = ((SignupFeature.SignupNews.AccountIsDisabled) effect4).getDisabledCustomer();
                        Intrinsics.checkNotNullParameter(scope, "parentScope");
                        Intrinsics.checkNotNullParameter(disabledCustomer, "disabledCustomer");
                        appRouter.forward(new TypedFragmentFactory<>(null, new DisabledCustomerFragmentFactory(scope, disabledCustomer)), true);
                        signupInteractor.output.accept(SignupAction.ShowSuccess.INSTANCE);
                    }
                    return;
                case 3:
                    DorteRaInteractor dorteRaInteractor = (DorteRaInteractor) this.target;
                    DorteRaContract.Action action3 = (DorteRaContract.Action) obj;
                    int i3 = DorteRaInteractor.INITIAL_SELECTION;
                    Intrinsics.checkNotNullParameter(dorteRaInteractor, "this$0");
                    // With no activeView attached, Confirm does nothing.
                    if (action3 instanceof DorteRaContract.Action.Confirm) {
                        ExpandableCard expandableCard = dorteRaInteractor.activeView;
                        if (expandableCard != null) {
                            expandableCard.collapse();
                        }
                    } else if (action3 instanceof DorteRaContract.Action.Dismiss) {
                    }
                    return;
                case 4:
                    CardsInteractor cardsInteractor = (CardsInteractor) this.target;
                    AddCardComponent.AddCardEffect addCardEffect = (AddCardComponent.AddCardEffect) obj;
                    int i4 = CardsInteractor.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(cardsInteractor, "this$0");
                    // The cards refresh is requested before ConfirmWish is sent as the result.
                    if (addCardEffect instanceof AddCardComponent.AddCardEffect.CardAdded) {
                        cardsInteractor.feature.accept(CardsFeature.Wish.Refresh.INSTANCE);
                        cardsInteractor.resultRelay.accept(AddCardComponent.AddCardWish.ConfirmWish.INSTANCE);
                    } else if (addCardEffect instanceof AddCardComponent.AddCardEffect.IdleEffect) {
                        // router is assigned outside this class, and until then the idle effect
                        // throws. CancelWish is sent only after the call on the router returns
                        // normally.
                        com.badoo.ribs.routing.router.Router router3 = cardsInteractor.router;
                        if (router3 != null) {
                            router3.popBackStack();
                            cardsInteractor.resultRelay.accept(AddCardComponent.AddCardWish.CancelWish.INSTANCE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("router");
                            throw null;
                        }
                    }
                    return;
                case 5:
                    MainFlowInteractor mainFlowInteractor = (MainFlowInteractor) this.target;
                    BookingFlow2.Event2 event2 = (BookingFlow2.Event2) obj;
                    int i5 = MainFlowInteractor.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(mainFlowInteractor, "this$0");
                    if (event2 instanceof BookingFlow2.Event2.Started) {
                        mainFlowInteractor.handleAuthorization();
                    } else if (event2 instanceof BookingFlow2.Event2.ReservationCode) {
                        // fromDeeplink picks OpenReservation. Otherwise LoadReservation is sent
                        // with the same code.
                        if (((BookingFlow2.Event2.ReservationCode) event2).fromDeeplink) {
                            mainFlowInteractor.feature.accept(new MainFlowFeature.Wish.OpenReservation(((BookingFlow2.Event2.ReservationCode) event2).code));
                        } else {
                            mainFlowInteractor.feature.accept(new MainFlowFeature.Wish.LoadReservation(((BookingFlow2.Event2.ReservationCode) event2).code));
                        }
                    } else if (event2 instanceof BookingFlow2.Event2.AppointmentBooked) {
                        mainFlowInteractor.feature.accept(new MainFlowFeature.Wish.LoadReservationForNewAppointment(((BookingFlow2.Event2.AppointmentBooked) event2).appointment));
                    } else if (event2 instanceof BookingFlow2.Event2.AppointmentBookedOnFs3) {
                        mainFlowInteractor.feature.accept(new MainFlowFeature.Wish.LoadReservationForNewFs3Appointment(((BookingFlow2.Event2.AppointmentBookedOnFs3) event2).appointment));
                    } else if (event2 instanceof BookingFlow2.Event2.AppointmentIdFromDeepLink) {
                        mainFlowInteractor.feature.accept(new MainFlowFeature.Wish.OpenAppointment(((BookingFlow2.Event2.AppointmentIdFromDeepLink) event2).appointmentId));
                    } else if (event2 instanceof BookingFlow2.Event2.ShortDeepLink) {
                        mainFlowInteractor.feature.accept(new MainFlowFeature.Wish.OpenShortLink(((BookingFlow2.Event2.ShortDeepLink) event2).link));
                    } else if (event2 instanceof BookingFlow2.Event2.ReservationLoaded) {
                        // The loaded data reaches routeRelay even when the node check below
                        // throws.
                        mainFlowInteractor.routeRelay.accept(new ReservationContract.ReservationEvent.ReservationLoaded(((BookingFlow2.Event2.ReservationLoaded) event2).data));
                        com.badoo.ribs.core.Node node = mainFlowInteractor.getRouter().getNode();
                        if (node == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("node");
                            throw null;
                        }
                        // Switches to Appointments content only when selectedPrice(node) is not a
                        // ReservationContract. Otherwise the route is left as it is.
                        if (!(ServiceFormatKt.selectedPrice(node) instanceof ReservationContract)) {
                            mainFlowInteractor.getRouter().replace(MainFlowRouter.Configuration.Content.Appointments.INSTANCE);
                        }
                    } else if (event2 instanceof BookingFlow2.Event2.Retried) {
                        mainFlowInteractor.feature.accept(MainFlowFeature.Wish.Refresh.INSTANCE);
                    } else if (event2 instanceof BookingFlow2.Event2.Back) {
                        mainFlowInteractor.feature.accept(MainFlowFeature.Wish.Dismiss.INSTANCE);
                    } else if (event2 instanceof BookingFlow2.Event2.Refreshed) {
                        // Authorization is handled before the refresh wish, so this does what
                        // Started does, followed by a refresh.
                        mainFlowInteractor.handleAuthorization();
                        mainFlowInteractor.feature.accept(MainFlowFeature.Wish.Refresh.INSTANCE);
                    } else if (event2 instanceof BookingFlow2.Event2.SetLocationFilter) {
                        mainFlowInteractor.navigationRelay.accept(new LocationsScreen.LocationsAction.SetLocationFilter(((BookingFlow2.Event2.SetLocationFilter) event2).locationFilter));
                    } else if (event2 instanceof BookingFlow2.Event2.LocationsFilteredChanged) {
                        mainFlowInteractor.navigationRelay.accept(new LocationsScreen.LocationsAction.LocationsFilteredChanged(((BookingFlow2.Event2.LocationsFilteredChanged) event2).locationFilter, ((BookingFlow2.Event2.LocationsFilteredChanged) event2).locations));
                    } else if (event2 instanceof BookingFlow2.Event2.ViewVisible) {
                        mainFlowInteractor.routeRelay.accept(new ReservationContract.ReservationEvent.ViewVisible(((BookingFlow2.Event2.ViewVisible) event2).visible));
                    } else if (event2 instanceof BookingFlow2.Event2.User) {
                        AppLogger.INSTANCE.log("MainFlow user changed");
                    }
                    return;
                case 6:
                    // Here target is the store checked as $secondInput, not an interactor. Only
                    // PasswordUpdated forwards its password to it, and every other action is
                    // ignored.
                    com.jakewharton.rxrelay2.PublishRelay store = (com.jakewharton.rxrelay2.PublishRelay) this.target;
                    PasswordAction passwordAction = (PasswordAction) obj;
                    Intrinsics.checkNotNullParameter(store, "$secondInput");
                    if (passwordAction instanceof PasswordAction.PasswordUpdated) {
                        store.accept(((PasswordAction.PasswordUpdated) passwordAction).password);
                    }
                    return;
                case 7:
                    ProfileInteractor profileInteractor = (ProfileInteractor) this.target;
                    ProfileFeature.ProfileUiEvent profileUiEvent2 = (ProfileFeature.ProfileUiEvent) obj;
                    int i6 = ProfileInteractor.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
                    // Singleton events are compared by equality. ShowSaved and ShowAccountDeleted
                    // are matched by type, so any instance of them matches.
                    if (Intrinsics.areEqual(profileUiEvent2, ProfileFeature.ProfileUiEvent.Idle.INSTANCE)) {
                        AppRouter appRouter2 = profileInteractor.ciceroneRouter;
                        Scope scope2 = profileInteractor.ribScope;
                        Intrinsics.checkNotNullParameter(scope2, "parentScope");
                        appRouter2.forward(new TypedFragmentFactory<>(null, new AccountDeletionFragmentFactory(scope2)), false);
                    } else if (Intrinsics.areEqual(profileUiEvent2, ProfileFeature.ProfileUiEvent.ShowPermissionRationale.INSTANCE)) {
                        profileInteractor.getRouter().pushOverlay(ProfileRouter.Configuration.Overlay.ChoosePhoto.INSTANCE);
                    } else if (Intrinsics.areEqual(profileUiEvent2, ProfileFeature.ProfileUiEvent.ShowPermissionDenied.INSTANCE)) {
                        profileInteractor.getRouter().push(ProfileRouter.Configuration.Content.Permissions.INSTANCE);
                    } else if (Intrinsics.areEqual(profileUiEvent2, ProfileFeature.ProfileUiEvent.OpenSettings.INSTANCE)) {
                        // The call on the router runs before StartAction is sent. ShowError below
                        // sends StartAction alone.
                        profileInteractor.getRouter().popBackStack();
                        profileInteractor.authorization.accept(AuthorizationFeature.Action.StartAction.INSTANCE);
                    } else if (Intrinsics.areEqual(profileUiEvent2, ProfileFeature.ProfileUiEvent.ShowError.INSTANCE)) {
                        profileInteractor.authorization.accept(AuthorizationFeature.Action.StartAction.INSTANCE);
                    } else if (Intrinsics.areEqual(profileUiEvent2, ProfileFeature.ProfileUiEvent.CloseScreen.INSTANCE)) {
                        profileInteractor.getRouter().push(ProfileRouter.Configuration.Content.DrateVik.INSTANCE);
                    } else if (profileUiEvent2 instanceof ProfileFeature.ProfileUiEvent.ShowSaved) {
                        AppLogger.INSTANCE.log("ProfileFeature password changed");
                    } else if (profileUiEvent2 instanceof ProfileFeature.ProfileUiEvent.ShowAccountDeleted) {
                        AppLogger.INSTANCE.log("ProfileFeature closed");
                    }
                    return;
                default:
                    // Reached for every type other than 0 to 7, so target must then be a
                    // PermissionsPresenter.
                    PermissionsPresenter permissionsPresenter2 = (PermissionsPresenter) this.target;
                    PermissionsInput permissionsInput = (PermissionsInput) obj;
                    Intrinsics.checkNotNullParameter(permissionsPresenter2, "this$0");
                    // Dismiss collapses the view only if one is attached. Refresh is only logged.
                    if (permissionsInput instanceof PermissionsInput.Dismiss) {
                        ExpandableCard expandableCard2 = permissionsPresenter2.getView();
                        if (expandableCard2 != null) {
                            expandableCard2.collapse();
                        }
                    } else if (permissionsInput instanceof PermissionsInput.Refresh) {
                        AppLogger.INSTANCE.log("PermissionsRequest input: None");
                    }
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails and the original throwable is thrown
        // as is. The RuntimeException return type lets callers write throw sneakyThrow(...); no
        // value is ever returned.
        throw (T) thrown;
    }
}
