/*
 * Routes a click to one of thirteen screen-specific actions, chosen by the kind fixed at
 * construction; any other kind calls Intercom's present(). The target is cast to the type that the
 * kind expects, so a mismatched pair throws ClassCastException on click. Most cases push a
 * singleton event or wish into the target's relay. Others dismiss a fragment, dispatch a back
 * action, invoke a stored function, or hide the keyboard before handling the click.
 */
package app.fragment.delegates;

import android.content.Context;
import android.view.View;

import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlockFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethodFragment;

import app.auth.flow.AuthHomeViewImpl;
import app.raldafen.RaldaFenView2;
import app.talvanex.RaldaFenStore;
import app.booking.calendar.ChooseTimeScreen;
import app.booking.calendar.RedesignTimeSlotPickerView;
import app.bookingmap.BookingMapFragment;
import app.deletion.typeselection.AccountDeletionTypeSelectionFragment;
import app.dratevik.DrateVikViewHolder;
import app.profile.ProfileView;
import app.profile.edit.EditProfileContainerView;
import app.reschedule.RescheduleView;
import app.reschedule.RescheduleViewImpl;

import io.intercom.android.sdk.Intercom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// One listener class shared by several screens; kind selects the target and its action.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Holds the screen, delegate or function that the kind's case casts it to; it is checked for
     * non-null only at click time.
     */
    public final Object target;
    /**
     * Selects the switch case in onClick: values 0 to 12 are handled, and every other value falls
     * to the default.
     */
    public final int kind;

    public ClickDispatcher(final Object obj, final int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(final View view) {
        // Every case returns right after its one action, so at most one target is touched per
        // click.
        switch (this.kind) {
            case 0:
                final RetryOnErrorDelegate retryDelegate = (RetryOnErrorDelegate)this.target;
                Intrinsics.checkNotNullParameter(retryDelegate, "this$0");
                ((RetryOnErrorDelegate.ButtonState.Visible)retryDelegate.button).getAction().invoke();
                return;

            case 1:
                final RescheduleViewImpl rescheduleView = (RescheduleViewImpl)this.target;
                Intrinsics.checkNotNullParameter(rescheduleView, "this$0");
                rescheduleView.eventRelay.accept(RescheduleView.ViewEvent.ExpandEvent.INSTANCE);
                return;

            case 2:
                final AuthHomeViewImpl authHomeView = (AuthHomeViewImpl)this.target;
                Intrinsics.checkNotNullParameter(authHomeView, "this$0");
                authHomeView.events.accept(AuthHomeFeature.Wish.SignInGoogleWish.INSTANCE);
                return;

            case 3:
                final RaldaFenView2 raldaFenView = (RaldaFenView2)this.target;
                Intrinsics.checkNotNullParameter(raldaFenView, "this$0");
                raldaFenView.relay.accept(RaldaFenStore.Wish.ContinueWish.INSTANCE);
                return;

            case 4:
                final RedesignTimeSlotPickerView timeSlotPickerView = (RedesignTimeSlotPickerView)this.target;
                Intrinsics.checkNotNullParameter(timeSlotPickerView, "this$0");
                timeSlotPickerView.events.accept(ChooseTimeScreen.Action.Confirm.INSTANCE);
                return;

            case 5:
                final EditProfileContainerView editProfileView = (EditProfileContainerView)this.target;
                Intrinsics.checkNotNullParameter(editProfileView, "this$0");
                // The context comes from the clicked view, not from the target, and must be
                // non-null.
                final Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // When hideKeyboard returns true the click ends there; only a false result reaches
                // handleClick.
                if (!CommonUtilsKt.hideKeyboard(context, view)) {
                    editProfileView.handleClick();
                    return;
                }
                return;

            case 6:
                final DrateVikViewHolder notificationsViewHolder = (DrateVikViewHolder)this.target;
                Intrinsics.checkNotNullParameter(notificationsViewHolder, "this$0");
                final Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                // Same rule as the edit-profile case: a true hideKeyboard result swallows the
                // click.
                if (!CommonUtilsKt.hideKeyboard(context2, view)) {
                    notificationsViewHolder.handleClick();
                    return;
                }
                return;

            case 7:
                final ProfileView profileView = (ProfileView)this.target;
                Intrinsics.checkNotNullParameter(profileView, "this$0");
                profileView.events.accept(ProfileFeature.ProfileWish.PickPhoto.INSTANCE);
                return;

            case 8:
                final AccountDeletionTypeSelectionFragment deletionFragment = (AccountDeletionTypeSelectionFragment)this.target;
                Intrinsics.checkNotNullParameter(deletionFragment, "this$0");
                // Each click invokes the function returned by getScopeInitializer, with no
                // arguments.
                deletionFragment.getScopeInitializer().invoke();
                return;

            case 9:
                final BookingChooseBarberUnlockFragment unlockFragment = (BookingChooseBarberUnlockFragment)this.target;
                Intrinsics.checkNotNullParameter(unlockFragment, "this$0");
                // Closes the fragment through dismiss(); no event is sent.
                unlockFragment.dismiss();
                return;

            case 10:
                final BookingMapFragment mapFragment = (BookingMapFragment)this.target;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // Routed through dispatch as OnBackPressed rather than closing the fragment
                // directly.
                mapFragment.dispatch(BookingMap.BookingMapAction.OnBackPressed.INSTANCE);
                return;

            case 11:
                final EditPaymentMethodFragment paymentMethodFragment = (EditPaymentMethodFragment)this.target;
                Intrinsics.checkNotNullParameter(paymentMethodFragment, "this$0");
                paymentMethodFragment.dismiss();
                return;

            case 12:
                final Function0 function0 = (Function0)this.target;
                // Here the target is the onSendCodeClick callback itself, not a view or screen.
                Intrinsics.checkNotNullParameter(function0, "$onSendCodeClick");
                function0.invoke();
                return;
            // Reached by every kind outside 0 to 12, negative values included; the clicked view
            // and the target are ignored.
            default:
                // Any kind above 12 was a click on Intercom's own home screen, absent from the served
                // SDK; the public client's present() opens that home.
                Intercom.client().present();
                return;
        }
    }
}
