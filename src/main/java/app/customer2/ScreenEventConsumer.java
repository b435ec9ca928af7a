/*
 * Dispatches values from Rx streams to one of eleven handlers picked by the caseIndex given at
 * construction, casting target to the type each case works on. accept sends every call through
 * route, so checked exceptions thrown there leave accept as unchecked ones. The handlers turn
 * screen events, sign-in actions, navigation targets and search text into router pushes, relay
 * emissions or feature wishes on the target. Whatever they do not handle they log or ignore, and
 * they keep no state of their own.
 */
package app.customer2;

import androidx.compose.ui.platform.x_2;

import app.appointment.NavigationTarget;
import app.raldafen.RaldaFenAction;
import app.booking.MainFlowInteractor;
import app.inputpassword.PasswordFlowContract;
import app.permissions.PermissionType;
import app.permissions.PermissionsPresenter;
import app.permissions.PermissionsView;
import app.profile.ProfileInteractor;
import app.reschedule.RescheduleInteractor;
import app.screen.contract.PhoneEditComponent;
import app.screen.contract.ScreenContract;
import app.signin.SignInPhoneContract;
import app.signin.SignInPhoneInteractor;
import app.signin.SignInPhoneView;
import signin.flow.SignInFlowPresenter;
import app.signup2.SignupAction;
import app.signup2.SignupInteractor;
import signinflow.SignInFlowInteractor;
import signinflow.SignInResult;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.entities.Customer;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.RescheduleRouter;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.account.disabled.AccountDisabled;
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearchFragment;

import java.util.HashMap;

/** Shared event consumer; caseIndex selects the handler and target is the object it works on. */
public final class ScreenEventConsumer implements io.reactivex.functions.Consumer<Object> {

    /**
     * The index picks the branch in route. target must be of the type that branch casts to, or
     * route throws ClassCastException on the first emission.
     */
    public ScreenEventConsumer(Object object, int i) {
        this.caseIndex = i;
        this.target = object;
    }

    @Override
    public final void accept(Object obj) {
        // Consumer.accept in RxJava 2 may throw Exception, but this override declares none. route
        // keeps the checked throws clause. Exceptions.propagate rethrows a RuntimeException or
        // Error unchanged and wraps any other exception in a RuntimeException.
        try {
            route(obj);
        } catch (Exception e) {
            throw io.reactivex.exceptions.Exceptions.propagate(e);
        }
    }

    /**
     * Holds the actual dispatch so handler code can throw checked exceptions; accept is its only
     * caller.
     */
    private void route(Object obj) throws Exception {
        switch (this.caseIndex) {
            case 0:
                // Case 0 saves each emitted Customer in the repository; a null value fails the
                // Kotlin check first.
                CustomerRepository customerRepository = (CustomerRepository) this.target;
                Customer customer = (Customer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerRepository, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customer, "it");
                customerRepository.saveCustomer(customer);
                return;
            case 1:
                RescheduleInteractor rescheduleInteractor = (RescheduleInteractor) this.target;
                RescheduleFeature.Event2 event = (RescheduleFeature.Event2) obj;
                int rescheduleValue = RescheduleInteractor.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rescheduleInteractor, "this$0");
                // Only ShowAgreementEvent changes anything: it pushes a DorteRa content
                // configuration carrying the event's prompts onto the reschedule router.
                // DismissEvent and all other events return without effect.
                if (event instanceof RescheduleFeature.Event2.ShowAgreementEvent) {
                    com.badoo.ribs.routing.router.Router screenRouter = rescheduleInteractor.router;
                    if (screenRouter != null) {
                        screenRouter.push(new RescheduleRouter.Configuration.Content.DorteRa(((RescheduleFeature.Event2.ShowAgreementEvent) event).prompts));
                        return;
                    }
                    // A router that was never set raises Kotlin's
                    // UninitializedPropertyAccessException naming router; the throw null after it
                    // is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                } else if (event instanceof RescheduleFeature.Event2.DismissEvent) {
                    return;
                } else {
                    return;
                }
            case 2:
                SignInPhoneInteractor signInPhoneInteractor = (SignInPhoneInteractor) this.target;
                SignInPhoneView.ViewEvent viewEvent = (SignInPhoneView.ViewEvent) obj;
                int signInPhoneFlag = SignInPhoneInteractor.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signInPhoneInteractor, "this$0");
                // Continue completes phone sign-in with a Completed result; every other view event
                // is only logged.
                if (viewEvent instanceof SignInPhoneView.ViewEvent.Continue) {
                    signInPhoneInteractor.output.accept(SignInPhoneContract.SignInResult.Completed.INSTANCE);
                    return;
                } else {
                    timber.log.Timber.Forest.d("SignInPhone input: " + viewEvent);
                    return;
                }
            case 3:
                SignInFlowInteractor signInFlowInteractor = (SignInFlowInteractor) this.target;
                RaldaFenAction raldaFenAction = (RaldaFenAction) obj;
                int signInFlowValue = SignInFlowInteractor.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signInFlowInteractor, "this$0");
                // OpenHelp is matched with equals against its singleton, while the other two
                // actions use instanceof. Each of the three maps to one output result or feature
                // wish, and any other action is ignored.
                if (kotlin.jvm.internal.Intrinsics.areEqual(raldaFenAction, RaldaFenAction.OpenHelp.INSTANCE)) {
                    signInFlowInteractor.output.accept(SignInResult.Dismissed.INSTANCE);
                    return;
                } else if (raldaFenAction instanceof RaldaFenAction.ContinueWithEmail) {
                    signInFlowInteractor.feature.accept(SignInFlowPresenter.SignInWish.EnsureSignInWish.INSTANCE);
                    return;
                } else if (raldaFenAction instanceof RaldaFenAction.ContinueWithPhone) {
                    signInFlowInteractor.feature.accept(SignInFlowPresenter.SignInWish.StartPhoneSignIn.INSTANCE);
                    return;
                } else {
                    return;
                }
            case 4:
                SignupInteractor signupInteractor = (SignupInteractor) this.target;
                AccountDisabled.Output output = (AccountDisabled.Output) obj;
                int signupFlag = SignupInteractor.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signupInteractor, "this$0");
                if (output instanceof AccountDisabled.Output.Done) {
                    // On Done the signup router is popped before ShowError is emitted, so
                    // listeners on output act after the back stack has changed. Other outputs are
                    // ignored.
                    signupInteractor.getRouter().popBackStack();
                    signupInteractor.output.accept(SignupAction.ShowError.INSTANCE);
                    return;
                }
                return;
            case 5:
                MainFlowInteractor mainFlowInteractor = (MainFlowInteractor) this.target;
                NavigationTarget navigationTarget = (NavigationTarget) obj;
                int mainFlowValue = MainFlowInteractor.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlowInteractor, "this$0");
                // An Error target logs its error at debug level and then takes the same
                // navigateToLocations fallback as Empty, so a failed target and an empty one end
                // in the same place.
                if (navigationTarget instanceof NavigationTarget.Error) {
                    timber.log.Timber.Forest.d(((NavigationTarget.Error) navigationTarget).getError());
                    mainFlowInteractor.navigateToLocations();
                    return;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(navigationTarget, NavigationTarget.Empty.INSTANCE)) {
                    mainFlowInteractor.navigateToLocations();
                    return;
                } else if (navigationTarget instanceof NavigationTarget.WithReferrer) {
                    mainFlowInteractor.feature.accept(new MainFlowFeature.Wish.OpenAppointment(((NavigationTarget.WithReferrer) navigationTarget).getAppointmentId()));
                    return;
                } else {
                    return;
                }
            case 6:
                // Case 6 takes the appointment id string as its target, not a component. Each
                // failure for that id is logged at error level with the id in the message and goes
                // no further.
                String str = (String) this.target;
                Throwable throwable = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$appointmentId");
                timber.log.Timber.Forest.e(throwable, "Couldn't load an appointment with id " + str + ",");
                return;
            case 7:
                PhoneEditComponent phoneEditComponent = (PhoneEditComponent) this.target;
                PasswordFlowContract.Event2 passwordEvent = (PasswordFlowContract.Event2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneEditComponent, "this$0");
                // Submitted resets the screen by emitting Initial on viewActions; events other
                // than Submitted and PasswordUpdated are only logged.
                if (passwordEvent instanceof PasswordFlowContract.Event2.Submitted) {
                    phoneEditComponent.viewActions.accept(ScreenContract.ViewAction.Initial.INSTANCE);
                    return;
                } else if (passwordEvent instanceof PasswordFlowContract.Event2.PasswordUpdated) {
                    // Save takes a strong new password.
                    phoneEditComponent.viewActions.accept(new ScreenContract.ViewAction.SaveButtonEnabled(((PasswordFlowContract.Event2.PasswordUpdated) passwordEvent).isStrong()));
                    return;
                } else {
                    timber.log.Timber.Forest.d("InputPassword output: " + passwordEvent);
                    return;
                }
            case 8:
                ProfileInteractor profileInteractor = (ProfileInteractor) this.target;
                ProfileFeature.ProfileWish profileWish = (ProfileFeature.ProfileWish) obj;
                int profileValue = ProfileInteractor.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
                if (profileWish instanceof ProfileFeature.ProfileWish.CancelEdit) {
                    profileInteractor.getRouter().push(ProfileRouter.Configuration.Content.EditPhone.INSTANCE);
                    return;
                } else if (profileWish instanceof ProfileFeature.ProfileWish.DismissDialog) {
                    profileInteractor.getRouter().push(ProfileRouter.Configuration.Content.EditEmail.INSTANCE);
                    return;
                } else if (profileWish instanceof ProfileFeature.ProfileWish.IgnoreWish) {
                    profileInteractor.getRouter().pushOverlay(ProfileRouter.Configuration.Overlay.EditPassword.INSTANCE);
                    return;
                } else {
                    // Wishes other than the three routed ones are only logged, with no navigation.
                    timber.log.Timber.Forest.d("ProfileFeature wish: " + profileWish);
                    return;
                }
            case 9:
                PermissionsPresenter permissionsPresenter = (PermissionsPresenter) this.target;
                PermissionsView.ViewEvent permissionsEvent = (PermissionsView.ViewEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionsPresenter, "this$0");
                // The presenter's own consumer stores the asked flag and requests the permission,
                // opens the settings, or reports Denied.
                permissionsPresenter.getViewEventConsumer().invoke(permissionsEvent);
                return;
            default:
                // Default serves every index other than 0–9 and takes a LocationSearchFragment as
                // its target. The variable is typed as the EffektFragment base, which is where
                // dispatch is called.
                EffektFragment locationSearchFragment = (LocationSearchFragment) this.target;
                CharSequence query = (CharSequence) obj;
                LocationSearchFragment.Companion companion = LocationSearchFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationSearchFragment, "this$0");
                // Each emitted query is converted to a String and dispatched as
                // UpdateSearchRequest, so every text change sends a new request; no debouncing
                // happens here.
                locationSearchFragment.dispatch(new LocationSearch.Action.UpdateSearchRequest(query.toString()));
                return;
        }
    }

    /**
     * Fixed at construction; selects the branch in route for every emission.
     */
    public final int caseIndex;

    /**
     * The object the branch acts on; for case 6 it is an appointment id String rather than a
     * component.
     */
    public final Object target;
}
