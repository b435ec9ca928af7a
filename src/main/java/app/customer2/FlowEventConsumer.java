/*
 * Routes values emitted by Rx streams to one of eleven handlers, chosen by the caseIndex given at
 * construction. Cases 0–9 each have a numbered branch, and any other index falls to the
 * permission-event handler. On each call the handler casts target to the type it needs and narrows
 * the emitted value with instanceof. It then forwards a mapped action to a relay, router, feature
 * or repository reachable from the target, or only logs it through Timber. Both fields are final,
 * so one instance can serve any number of emissions without shared mutable state.
 */
package app.customer2;

import com.privovik.entities.Customer;
import com.privovik.squire.data.features.customers.DisabledCustomer;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.EmailFlow;

import addpromocode.AddPromoCodeInteractor;
import addpromocode.AppointmentFlowInput;
import app.auth.flow.AuthHomeContract;
import app.auth.flow.AuthHomeInteractor;
import app.booking.MainFlowInteractor;
import app.booking.calendar.ChooseTime;
import app.dratevik.DrateVikContract;
import app.dratevik.DrateVikInteractor;
import app.fragments2.DisabledCustomerFragmentFactory;
import app.permissions.PermissionType;
import app.permissions.PermissionsInput;
import app.permissions.PermissionsOutput;
import app.permissions.PermissionsPresenter;
import app.permissions.PermissionsView;
import app.profile.FeatureActionRunnable;
import app.profile.ProfileInteractor;
import app.reschedule.RescheduleFlow;
import app.reschedule.RescheduleInteractor;
import app.screen.contract.ScreenContract;
import app.signin.flow.SignInFlowContract;
import app.ui.effects.ExpandableCard;
import app.verification.code.Outcome;
import signin.flow.SignInFlowPresenter;
import signinflow.SignInFlowInteractor;
import signinflow.SignInResult;
import appointments3.AppointmentsView;
import appointments3.RecentAppointmentsView;

import toothpick.Scope;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Shared flow event consumer; caseIndex selects the handler and target is the object it works on. */
public final class FlowEventConsumer implements io.reactivex.functions.Consumer<Object> {

    /**
     * Stores the handler index and its target without checking them. If the target does not match
     * the type that caseIndex's branch casts to, the ClassCastException only appears when accept
     * runs. Any index outside 0–9 selects the permission-event handler.
     */
    public FlowEventConsumer(Object object, int i) {
        this.caseIndex = i;
        this.target = object;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ExpandableCard promoCodeView;
        // Each case casts both target and the emitted value to its own types, so a stream may only
        // feed this consumer values of the type its case expects.
        switch (this.caseIndex) {
            case 0:
                // Case 0 persists every emitted Customer through the repository; a null emission
                // fails the Kotlin null check before saveCustomer is reached.
                CustomerRepository customerRepository = (CustomerRepository) this.target;
                Customer customer = (Customer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerRepository, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customer, "it");
                customerRepository.saveCustomer(customer);
                return;
            case 1:
                AddPromoCodeInteractor addPromoCodeInteractor = (AddPromoCodeInteractor) this.target;
                AppointmentFlowInput appointmentFlowInput = (AppointmentFlowInput) obj;
                int promoCodeState = AddPromoCodeInteractor.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addPromoCodeInteractor, "this$0");
                // AppointmentInput and Dismissed are logged and otherwise dropped, so the promo
                // card is left as it is.
                if ((appointmentFlowInput instanceof AppointmentFlowInput.AppointmentInput) || (appointmentFlowInput instanceof AppointmentFlowInput.Dismissed)) {
                    timber.log.Timber.Forest.d("This input is unhandled: " + appointmentFlowInput);
                    return;
                } else if (!(appointmentFlowInput instanceof AppointmentFlowInput.Completed) || (promoCodeView = addPromoCodeInteractor.currentView) == null) {
                    return;
                } else {
                    promoCodeView.collapse();
                    return;
                }
            case 2:
                RescheduleInteractor rescheduleInteractor = (RescheduleInteractor) this.target;
                RescheduleFlow.Command command = (RescheduleFlow.Command) obj;
                int rescheduleValue = RescheduleInteractor.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rescheduleInteractor, "this$0");
                // Only SetData is forwarded; every other command ends the case without effect.
                if (command instanceof RescheduleFlow.Command.SetData) {
                    com.jakewharton.rxrelay2.PublishRelay<ChooseTime.Input> store = rescheduleInteractor.changeRelay;
                    RescheduleFlow.Command.SetData setData = (RescheduleFlow.Command.SetData) command;
                    String shopId = setData.getShop().getId();
                    String barberId = setData.getBarber().getId();
                    String timezone = setData.getShop().getTimezone();
                    // A shop without a timezone makes this Kotlin check throw, so accept fails and
                    // no SetData reaches changeRelay.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(timezone);
                    // Repacks the shop id, barber id, timezone, services and the shop's
                    // waiting-list flag, in that argument order, into ChooseTime's own input type
                    // for the subscribers of changeRelay.
                    store.accept(new ChooseTime.Input.SetData(shopId, barberId, timezone, setData.getServices(), setData.getShop().getWaitingListEnabled()));
                    return;
                }
                return;
            case 3:
                AuthHomeInteractor authHomeInteractor = (AuthHomeInteractor) this.target;
                AuthHomeFeature.Wish wish = (AuthHomeFeature.Wish) obj;
                int authHomeIndex = AuthHomeInteractor.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authHomeInteractor, "this$0");
                if (wish instanceof AuthHomeFeature.Wish.CloseWish) {
                    authHomeInteractor.output.accept(AuthHomeContract.AuthHomeAction.SignInClicked.INSTANCE);
                    return;
                } else if (wish instanceof AuthHomeFeature.Wish.SignInWish) {
                    authHomeInteractor.output.accept(AuthHomeContract.AuthHomeAction.SignUpClicked.INSTANCE);
                    return;
                } else if (wish instanceof AuthHomeFeature.Wish.SignUpWish) {
                    authHomeInteractor.output.accept(AuthHomeContract.AuthHomeAction.GoogleSignInClicked.INSTANCE);
                    return;
                } else if (wish instanceof AuthHomeFeature.Wish.SignInGoogleWish) {
                    authHomeInteractor.output.accept(AuthHomeContract.AuthHomeAction.ForgotPasswordClicked.INSTANCE);
                    return;
                } else if (wish instanceof AuthHomeFeature.Wish.Processing) {
                    timber.log.Timber.Forest.d("AuthHome is processing");
                    return;
                } else {
                    return;
                }
            case 4:
                SignInFlowInteractor signInFlowInteractor = (SignInFlowInteractor) this.target;
                SignInFlowContract.SignInEvent signInEvent = (SignInFlowContract.SignInEvent) obj;
                int signInFlowValue = SignInFlowInteractor.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signInFlowInteractor, "this$0");
                // DidAuthorized ends the flow with DidSignIn, carrying the token and customer
                // taken from the event.
                if (signInEvent instanceof SignInFlowContract.SignInEvent.DidAuthorized) {
                    io.reactivex.functions.Consumer<SignInResult> output = signInFlowInteractor.output;
                    SignInFlowContract.SignInEvent.DidAuthorized didAuthorized = (SignInFlowContract.SignInEvent.DidAuthorized) signInEvent;
                    output.accept(new SignInResult.DidSignIn(didAuthorized.getToken(), didAuthorized.getCustomer()));
                    return;
                } else if (signInEvent instanceof SignInFlowContract.SignInEvent.Reset) {
                    // Reset first tries to step back inside the flow's own router. Only when
                    // popBackStack reports that nothing was popped does the flow emit Dismissed,
                    // so a Reset with an empty back stack closes the sign-in flow instead.
                    if (!signInFlowInteractor.getRouter().popBackStack()) {
                        signInFlowInteractor.output.accept(SignInResult.Dismissed.INSTANCE);
                        return;
                    }
                    return;
                } else if (signInEvent instanceof SignInFlowContract.SignInEvent.Initial) {
                    // Initial starts the email sign-in path on the feature.
                    signInFlowInteractor.feature.accept(SignInFlowPresenter.SignInWish.StartEmailSignIn.INSTANCE);
                    return;
                } else if (signInEvent instanceof SignInFlowContract.SignInEvent.CustomerStateLoaded) {
                    // CustomerStateLoaded hands the feature only the event's
                    // appointment-by-confirmation response.
                    signInFlowInteractor.feature.accept(new SignInFlowPresenter.SignInWish.CustomerStateLoaded(((SignInFlowContract.SignInEvent.CustomerStateLoaded) signInEvent).getApptByConfirmationResponse()));
                    return;
                } else if (signInEvent instanceof SignInFlowContract.SignInEvent.AccountIsDisabled) {
                    // For a disabled account, the flow's scope, passed as the parent scope, and
                    // the disabled customer are both null-checked. They then go into a
                    // DisabledCustomerFragmentFactory, whose fragment is opened through the
                    // Cicerone router.
                    Scope scope = signInFlowInteractor.scope;
                    DisabledCustomer disabledCustomer = ((SignInFlowContract.SignInEvent.AccountIsDisabled) signInEvent).getDisabledCustomer();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "parentScope");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disabledCustomer, "disabledCustomer");
                    DisabledCustomerFragmentFactory fragmentFactory = new DisabledCustomerFragmentFactory(scope, disabledCustomer);
                    signInFlowInteractor.ciceroneRouter.forward(new fragment.TypedFragmentFactory<>(null, null, fragmentFactory), true);
                    // Cancelled is sent after the forward call, so subscribers of output see the
                    // result only once the disabled-account fragment has been requested.
                    signInFlowInteractor.output.accept(SignInResult.Cancelled.INSTANCE);
                    return;
                } else {
                    return;
                }
            case 5:
                RecentAppointmentsView recentAppointmentsView = (RecentAppointmentsView) this.target;
                // The emitted value is not read. Every emission sends BookClicked, so repeated
                // emissions repeat the event.
                kotlin.Unit unit = (kotlin.Unit) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentAppointmentsView, "this$0");
                recentAppointmentsView.events.accept(AppointmentsView.AppointmentsEvent.BookClicked.INSTANCE);
                return;
            case 6:
                MainFlowInteractor mainFlowInteractor = (MainFlowInteractor) this.target;
                // Case 6 handles a failed stream: the error is only logged at debug level, and
                // navigateToLocations is called as the fallback.
                Throwable throwable = (Throwable) obj;
                int mainFlowValue = MainFlowInteractor.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlowInteractor, "this$0");
                timber.log.Timber.Forest.d(throwable);
                mainFlowInteractor.navigateToLocations();
                return;
            case 7:
                EmailFlow emailFlow = (EmailFlow) this.target;
                Outcome outcome = (Outcome) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailFlow, "this$0");
                // Only a successful verification emits Initial on the email flow's state relay.
                // getState must return a PublishRelay, or the cast throws ClassCastException. Any
                // other outcome is logged and changes nothing.
                if (outcome instanceof Outcome.Success) {
                    ((com.jakewharton.rxrelay2.PublishRelay) emailFlow.getState()).accept(ScreenContract.ViewAction.Initial.INSTANCE);
                    return;
                } else {
                    timber.log.Timber.Forest.d("VerifyCode output: " + outcome);
                    return;
                }
            case 8:
                DrateVikInteractor drateVikInteractor = (DrateVikInteractor) this.target;
                DrateVikContract.ClickAction clickAction = (DrateVikContract.ClickAction) obj;
                int drateVikVersion = DrateVikInteractor.INITIAL_VERSION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drateVikInteractor, "this$0");
                // ConfirmAction collapses the expandable card when one is attached; with view null
                // the action is dropped.
                if (clickAction instanceof DrateVikContract.ClickAction.ConfirmAction) {
                    ExpandableCard notificationsView = drateVikInteractor.view;
                    if (notificationsView == null) {
                        return;
                    }
                    notificationsView.collapse();
                    return;
                } else if (clickAction instanceof DrateVikContract.ClickAction.CloseAction) {
                    // CloseAction is only logged; other click actions are ignored.
                    timber.log.Timber.Forest.d("EditNotification input none");
                    return;
                } else {
                    return;
                }
            case 9:
                ProfileInteractor profileInteractor = (ProfileInteractor) this.target;
                PermissionsOutput permissionsOutput = (PermissionsOutput) obj;
                int profileValue = ProfileInteractor.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
                // Granted first sends Dismiss to the permissions input and pops its screen, then
                // schedules the follow-up action.
                if (permissionsOutput instanceof PermissionsOutput.Granted) {
                    profileInteractor.eventRelay.accept(PermissionsInput.Dismiss.INSTANCE);
                    // The permissions screen leaves the back stack, as on Denied, so that no later close shows it again.
                    profileInteractor.getRouter().popBackStack();
                    // Completable.timer completes after 300 ms on RxJava's computation scheduler.
                    // Wrapping it in CompletableObserveOn moves that completion to the Android
                    // main thread, so FeatureActionRunnable runs there once, 300 ms after the pop.
                    io.reactivex.Completable timer = io.reactivex.Completable.timer(300L, TimeUnit.MILLISECONDS);
                    io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    io.reactivex.Completable delayed = new io.reactivex.internal.operators.completable.CompletableObserveOn(timer, mainThread);
                    FeatureActionRunnable featureActionRunnable = new FeatureActionRunnable(profileInteractor);
                    delayed.subscribe(featureActionRunnable);
                    return;
                } else if (permissionsOutput instanceof PermissionsOutput.Denied) {
                    // Denied asks the permissions input to refresh rather than dismiss, then pops
                    // the screen with no delayed action.
                    profileInteractor.eventRelay.accept(PermissionsInput.Refresh.INSTANCE);
                    profileInteractor.getRouter().popBackStack();
                    return;
                } else {
                    return;
                }
            default:
                // The default case serves every caseIndex other than 0–9 and handles events coming
                // back from the Android permission requester.
                PermissionsPresenter permissionsPresenter = (PermissionsPresenter) this.target;
                com.badoo.ribs.android.permissionrequester.PermissionRequester.PermissionEvent event = (com.badoo.ribs.android.permissionrequester.PermissionRequester.PermissionEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionsPresenter, "this$0");
                // Events whose request code is not 1 are ignored entirely.
                if (event.getRequestCode() == 1) {
                    if (event instanceof com.badoo.ribs.android.permissionrequester.PermissionRequester.PermissionEvent.Result) {
                        com.badoo.ribs.android.permissionrequester.PermissionRequester.PermissionEvent.Result result = (com.badoo.ribs.android.permissionrequester.PermissionRequester.PermissionEvent.Result) event;
                        // plus joins granted and denied into a new list only to test emptiness. A
                        // Result listing no permissions at all, with 0 granted and 0 denied, never
                        // reaches the result consumer.
                        List<String> permissions = result.getDenied();
                        // The presenter's result consumer reads its own permission's state again.
                        if (!kotlin.collections.CollectionsKt.plus(result.getGranted(), permissions).isEmpty()) {
                            permissionsPresenter.getResultConsumer().invoke(result);
                        }
                    } else if (event instanceof com.badoo.ribs.android.permissionrequester.PermissionRequester.PermissionEvent.Cancelled) {
                        // A cancelled request is logged and nothing is passed on.
                        timber.log.Timber.Forest.d("Location permission cancelled");
                    }
                }
                return;
        }
    }

    /**
     * Chosen once at construction; selects the switch branch in accept for every emission.
     */
    public final int caseIndex;

    /**
     * The object the selected handler acts on. It is typed as Object so one class can serve all
     * cases, and each case casts it to the type it needs.
     */
    public final Object target;
}
