/*
 * One RxJava consumer that serves several screens, with the screen picked by the kind number given
 * at construction. Each branch casts the stored target and the incoming value to the types that
 * screen expects. It then turns the value into a wish, an output, a navigation step or a log line.
 * The target and the emitted values must match the kind. A mismatch fails with a
 * ClassCastException on the first accept, not at construction.
 */
package app.reschedule;

import app.booking.calendar.ChooseTime;
import app.auth.flow.AuthHomeContract;
import app.fragments2.DisabledCustomerFragmentFactory;
import app.navigation2.AppRouter;
import app.screen.contract.ScreenContract;
import app.signin.SignInPhoneContract;
import app.signup2.SignupInteractor;
import app.verification.code.Outcome;
import app.dratevik.DrateVikContract;
import app.dratevik.DrateVikInteractor;
import app.profile.ProfileInteractor;
import profile.choosepicture.ChoosePictureContract;
import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;
import com.privovik.squire.data.GoogleSignInException;
import com.privovik.squire.data.GoogleSignInService;
import com.privovik.squire.data.features.customers.DisabledCustomer;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.PhoneFlow;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

import fragment.TypedFragmentFactory;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import signin.flow.SignInFlowPresenter;
import signinflow.SignInFlowInteractor;
import signinflow.SignInResult;
import locations.LocationsView;
import locations.LocationsView2;

import toothpick.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class InteractorEventHandler implements Consumer {
  public final int kind;
  public final Object target;

  public InteractorEventHandler(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final void accept(Object obj) throws Exception {
    // The kind never changes after construction. Any value without its own case, including
    // negatives and anything above 5, falls to the profile branch.
    switch (this.kind) {
      case 0: {
        RescheduleInteractor rescheduleInteractor = (RescheduleInteractor) this.target;
        ChooseTime.Event2 it = (ChooseTime.Event2) obj;
        Intrinsics.checkNotNullParameter(rescheduleInteractor, "this$0");
        // The chooser's Reset event ends the whole reschedule flow with Success on the
        // interactor's output. ChosenTime passes only the date of the selected slot to the
        // feature. Dismiss asks the feature to expand.
        if (it instanceof ChooseTime.Event2.Reset) {
          rescheduleInteractor.output.accept(RescheduleFlow.Outcome.Success.INSTANCE);
          return;
        } else if (it instanceof ChooseTime.Event2.ChosenTime) {
          rescheduleInteractor.feature.accept(new RescheduleFeature.Wish.SetTime(((ChooseTime.Event2.ChosenTime) it).getSelectedTime().getDate()));
          return;
        } else if (it instanceof ChooseTime.Event2.Dismiss) {
          rescheduleInteractor.feature.accept(RescheduleFeature.Wish.ShouldExpand.INSTANCE);
          return;
        } else if (it instanceof ChooseTime.Event2.ErrorOccurred) {
          // Errors and waiting-list picks are only logged here; they change no state. Event
          // subtypes not named below are ignored.
          timber.log.Timber.Forest.e(((ChooseTime.Event2.ErrorOccurred) it).getThrowable(), "Time choose failed with an error.");
          return;
        } else if (!(it instanceof ChooseTime.Event2.WaitingListDateSelected)) {
          return;
        } else {
          timber.log.Timber.Forest.d("Waiting list was selected for date: " + ((ChooseTime.Event2.WaitingListDateSelected) it).getSelectedDate());
          return;
        }
      }
      case 1: {
        SignInFlowInteractor signInFlowInteractor = (SignInFlowInteractor) this.target;
        SignInPhoneContract.SignInResult result = (SignInPhoneContract.SignInResult) obj;
        int i = SignInFlowInteractor.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(signInFlowInteractor, "this$0");
        // A successful phone sign-in carries its token and user unchanged into the flow's own
        // DidSignIn output.
        if (result instanceof SignInPhoneContract.SignInResult.DidSignInPhoneorized) {
          signInFlowInteractor.output.accept(new SignInResult.DidSignIn(((SignInPhoneContract.SignInResult.DidSignInPhoneorized) result).getToken(), ((SignInPhoneContract.SignInResult.DidSignInPhoneorized) result).getUser()));
          return;
        } else if (result instanceof SignInPhoneContract.SignInResult.Completed) {
          // Completed first tries to pop the flow's back stack. Dismissed is emitted only when
          // nothing was popped, so a nested screen closes before the whole flow does.
          if (signInFlowInteractor.getRouter().popBackStack()) {
            return;
          }
          signInFlowInteractor.output.accept(SignInResult.Dismissed.INSTANCE);
          return;
        } else if (result instanceof SignInPhoneContract.SignInResult.Cancelled) {
          // Cancelling phone sign-in does not leave the flow; it switches the feature to email
          // sign-in.
          signInFlowInteractor.feature.accept(SignInFlowPresenter.SignInWish.StartEmailSignIn.INSTANCE);
          return;
        } else if (!(result instanceof SignInPhoneContract.SignInResult.AccountIsDisabled)) {
          return;
        } else {
          // A disabled account opens the disabled-customer screen, built in the flow's scope with
          // the customer from the result. The flow then reports Cancelled, so its parent sees no
          // sign-in.
          AppRouter appRouter = signInFlowInteractor.ciceroneRouter;
          Scope scope = signInFlowInteractor.scope;
          DisabledCustomer disabledCustomer = ((SignInPhoneContract.SignInResult.AccountIsDisabled) result).getDisabledCustomer();
          Intrinsics.checkNotNullParameter(scope, "parentScope");
          Intrinsics.checkNotNullParameter(disabledCustomer, "disabledCustomer");
          appRouter.forward(new TypedFragmentFactory<>(null, null, new DisabledCustomerFragmentFactory(scope, disabledCustomer)), true);
          signInFlowInteractor.output.accept(SignInResult.Cancelled.INSTANCE);
          return;
        }
      }
      case 2: {
        SignupInteractor signupInteractor = (SignupInteractor) this.target;
        results.ActivityResultEvent.Result result = (results.ActivityResultEvent.Result) obj;
        int i = SignupInteractor.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(signupInteractor, "this$0");
        try {
          GoogleSignInService googleSignInService = signupInteractor.googleSignInService;
          Intrinsics.checkNotNullExpressionValue(result, "it");
          // A null account ends the branch without a wish and without resetting processing. A
          // missing id token is sent as an empty string rather than null.
          GoogleSignInAccount handleSignInResult = googleSignInService.handleSignInResult(result);
          if (handleSignInResult != null) {
            String idToken = handleSignInResult.getIdToken();
            SignupFeature.SignupWish.ContinueWithGoogle googleSignIn = new SignupFeature.SignupWish.ContinueWithGoogle(idToken == null ? "" : idToken);
            signupInteractor.feature.accept(googleSignIn);
            return;
          }
          return;
        } catch (ApiException e) {
          // 12501: the user cancelled the Google sign-in
          if (e.getStatusCode() != 12501) {
            // Any other status code is logged as a GoogleSignInException. The user also gets a
            // generic error text with the numeric code as its format argument.
            timber.log.Timber.Forest.d(new GoogleSignInException(android.support.v4.media.a_2.e("GoogleSignIn error with status code:", e.getStatusCode())));
            signupInteractor.feature.accept(new SignupFeature.SignupWish.Error(new Text.ResText(R.string.error_generic_with_code, CollectionsKt.listOf(Integer.valueOf(e.getStatusCode())))));
          }
          // Both exception paths publish Processing(false) to the auth home relay; the success and
          // null-account paths do not.
          signupInteractor.authHomeRelay.accept(new AuthHomeContract.AuthHomeState.Processing(false));
          return;
        }
      }
      case 3: {
        LocationsView2 locationsView2 = (LocationsView2) this.target;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(locationsView2, "this$0");
        // The Unit carries no data; every emission opens the location filters.
        locationsView2.events.accept(LocationsView.LocationsViewIntent.ShowLocationFilters.INSTANCE);
        return;
      }
      case 4: {
        PhoneFlow phoneFlow = (PhoneFlow) this.target;
        Outcome outcome = (Outcome) obj;
        Intrinsics.checkNotNullParameter(phoneFlow, "this$0");
        // Only a verified code resets the phone screen to its Initial action; any other outcome is
        // logged and otherwise dropped.
        if (outcome instanceof Outcome.Success) {
          phoneFlow.eventSubject.accept(ScreenContract.ViewAction.Initial.INSTANCE);
          return;
        }
        timber.log.Timber.Forest.d("VerifyCode output: " + outcome);
        return;
      }
      case 5: {
        DrateVikInteractor drateVikInteractor = (DrateVikInteractor) this.target;
        DrateVikFeature.Wish wish = (DrateVikFeature.Wish) obj;
        int i = DrateVikInteractor.$stable;
        Intrinsics.checkNotNullParameter(drateVikInteractor, "this$0");
        // Only Dismiss reaches the output stream as ScreenDismissed; every other wish is logged
        // and dropped here.
        if (wish instanceof DrateVikFeature.Wish.Dismiss) {
          drateVikInteractor.outputStream.accept(DrateVikContract.DrateVikEvent.ScreenDismissed.INSTANCE);
          return;
        } else {
          timber.log.Timber.Forest.d("DrateVikFeature wish: " + wish);
          return;
        }
      }
      default: {
        ProfileInteractor profileInteractor = (ProfileInteractor) this.target;
        ChoosePictureContract.ChoosePictureEvent event = (ChoosePictureContract.ChoosePictureEvent) obj;
        int i = ProfileInteractor.$stable;
        Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
        // Cancelling the picker pops the overlay. A selected image becomes an avatar update on the
        // feature. Other events are ignored.
        if (event instanceof ChoosePictureContract.ChoosePictureEvent.Cancelled) {
          profileInteractor.getRouter().popOverlay();
          return;
        } else if (!(event instanceof ChoosePictureContract.ChoosePictureEvent.ImageSelected)) {
          return;
        } else {
          profileInteractor.feature.accept(new ProfileFeature.ProfileWish.UpdateAvatar(((ChoosePictureContract.ChoosePictureEvent.ImageSelected) event).getImage()));
          return;
        }
      }
    }
  }
}
