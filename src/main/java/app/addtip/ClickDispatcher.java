/*
 * Handles View clicks for many unrelated screens with one listener class. Each instance pairs a
 * target object with a callbackType. onClick casts the target to the type that the chosen case
 * expects and forwards the click as that screen's action, wish, intent, message or call. The
 * constructor stores both values without checking them, so a mismatched pair throws
 * ClassCastException only when the view is clicked. Most cases pass the target through Kotlin's
 * null-parameter check before using it, so a null target fails there.
 */
package app.addtip;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.account.disabled.AccountDisabledFragment;
import app.appointment.details.AppointmentSummaryView;
import app.appointment.details.AppointmentViewModel;
import app.appointments.list.AppointmentsListScreen;
import app.appointments.list.AppointmentsListView;
import app.auth.createaccount.CreateAccountView;
import app.booking.chooselocation2.ChooseLocationFragment;
import app.booking.chooselocation2.LocationSearchEvent;
import app.booking.tip.CustomTipView;
import app.cards.home.PaymentCardsBinder;
import app.cards.home.PaymentCardsView;
import app.dortera.rib.DorteRaView2;
import app.binding3.MainFlowBinding;
import app.dratevik.DrateVikViewHolder;
import app.profile.ProfileView;
import locations.LocationsView;
import locations.LocationsView2;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;
import com.privovik.squire.screens.account.disabled.AccountDisabled;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfoFragment;
import com.privovik.squireui.widgets.search.SquireSearchInput;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.Intercom;

import account.deletion.AccountDeletionFragment;

final public class ClickDispatcher implements View.OnClickListener {
    /**
     * It is cast to a different concrete type in each case, so it must be the type that
     * callbackType's case expects.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Values 0 to 21 have their own cases; every other value,
     * including negatives, runs the default.
     */
    public final int callbackType;

    @Override
    public void onClick(final View view) {
        switch (callbackType) {
            case 0: {
                AddTipViewImpl this$0 = (AddTipViewImpl) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Reset is a singleton, so every click sends the same instance to the add-tip
                // view's events consumer.
                this$0.events.accept(AddTipContract.AddTipAction.Reset.INSTANCE);
                return;
            }
            case 1: {
                AppointmentSummaryView this$0 = (AppointmentSummaryView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cancel goes to the appointment summary's events consumer; nothing else happens
                // on this click.
                this$0.events.accept(AppointmentViewModel.Action.Cancel.INSTANCE);
                return;
            }
            case 2: {
                CreateAccountView this$0 = (CreateAccountView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Here the consumer is viewModelRelay and the value is a feature wish, unlike the
                // view actions sent by the cases above.
                this$0.viewModelRelay.accept(CreateAccountFeature.Wish.Confirm.INSTANCE);
                return;
            }
            case 3: {
                DorteRaView2 this$0 = (DorteRaView2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // All handling is left to the view; no event object is built here.
                this$0.handleClick();
                return;
            }
            case 4: {
                AppointmentsListScreen this$0 = (AppointmentsListScreen) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Sends the list's primary-action event; what that action does is up to whoever
                // consumes events.
                this$0.events.accept(AppointmentsListView.Event.PrimaryActionClicked.INSTANCE);
                return;
            }
            case 5: {
                PaymentCardsBinder this$0 = (PaymentCardsBinder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Back is sent as a payment intent to the cards binder's consumer; no screen is
                // popped here.
                this$0.events.accept(PaymentCardsView.PaymentIntent.Back.INSTANCE);
                return;
            }
            case 6: {
                LocationsView2 this$0 = (LocationsView2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Dismissal is only requested through an event; the view itself is not hidden
                // here.
                this$0.events.accept(LocationsView.LocationsViewIntent.DismissLocations.INSTANCE);
                return;
            }
            case 7: {
                MainFlowBinding drawerBinding = (MainFlowBinding) target;
                // The target is the main flow binding itself, checked under the name Kotlin gives
                // an apply receiver, not a screen object.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawerBinding, "$this_apply");
                DrawerLayout drawerLayout = drawerBinding.drawerLayout;
                // 8388611 is Gravity.START. A layout with no drawer on that edge throws
                // IllegalArgumentException on click ("No drawer view found with gravity LEFT").
                drawerLayout.openDrawer(8388611);
                return;
            }
            case 8: {
                DrateVikViewHolder this$0 = (DrateVikViewHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // events is read through a getter at click time, so the wish goes to whichever
                // consumer is in place when the click happens.
                this$0.getEvents().accept(DrateVikFeature.Wish.ToggleCancelSms2.INSTANCE);
                return;
            }
            case 9: {
                ProfileView this$0 = (ProfileView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // This click sends the confirmation wish to the profile feature and starts nothing
                // else itself.
                this$0.events.accept(ProfileFeature.ProfileWish.ConfirmAccountDeletion.INSTANCE);
                return;
            }
            case 10: {
                AccountDeletionFragment this$0 = (AccountDeletionFragment) target;
                AccountDeletionFragment.Companion companion = AccountDeletionFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Retry goes through the fragment's own dispatch method rather than through a
                // relay field.
                this$0.dispatch(AccountDeletionAction.ActionEvent.Retry.INSTANCE);
                return;
            }
            case 11: {
                AccountDisabledFragment this$0 = (AccountDisabledFragment) target;
                AccountDisabledFragment.Companion companion = AccountDisabledFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Dismiss is dispatched as a message on the disabled-account fragment.
                this$0.dispatch(AccountDisabled.Msg.Dismiss.INSTANCE);
                return;
            }
            case 12: {
                BookingFlowFragment this$0 = (BookingFlowFragment) target;
                BookingFlowFragment.Companion companion = BookingFlowFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Acts like a system back press on the host activity. requireActivity throws
                // IllegalStateException when the fragment is not attached.
                this$0.requireActivity().onBackPressed();
                return;
            }
            case 13: {
                BookingCartBottomSheetFragment this$0 = (BookingCartBottomSheetFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A new event object is created on every click, unlike the singleton values most
                // other cases send.
                this$0.dispatch(new BookingCart.CartEvent.OnSelectNextAvailableTimeClicked());
                return;
            }
            case 14: {
                CustomTipView this$0 = (CustomTipView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Runs whatever no-argument callback the tip view holds in onClick, read at click
                // time.
                this$0.getOnClick().invoke();
                return;
            }
            case 15: {
                ChooseLocationFragment this$0 = (ChooseLocationFragment) target;
                ChooseLocationFragment.Companion companion = ChooseLocationFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dispatch(LocationSearchEvent.Dismiss.INSTANCE);
                return;
            }
            case 16: {
                BookingMapLocationInfoFragment this$0 = (BookingMapLocationInfoFragment) target;
                BookingMapLocationInfoFragment.Companion companion = BookingMapLocationInfoFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dispatch(new BookingMapLocationInfo.Msg.OnChooseConfirmed());
                return;
            }
            case 17: {
                SquireSearchInput this$0 = (SquireSearchInput) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Clears the inner edit text directly and emits no event. Any text watcher on that
                // field is notified just as for any other edit.
                this$0.getTextInputEditText().setText("");
                return;
            }
            case 18: {
                // A text field end icon's own click, which the served material library wires to
                // its package-private icon delegate itself; nothing reaches it from here.
                return;
            }
            case 19: {
                // The password toggle of a text field, as material's package-private toggle
                // delegate runs it; here the target is the field's edit text.
                android.widget.EditText field = (android.widget.EditText) target;
                // If the target is null this click does nothing, whereas most other cases throw at
                // their null check.
                if (field != null) {
                    // The caret position is saved because swapping the transformation method may
                    // move it; it is put back afterwards.
                    int selection = field.getSelectionEnd();
                    boolean isHidden = true;
                    // isHidden ends up true only while a PasswordTransformationMethod masks the
                    // text.
                    if (!(field != null && (field.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        isHidden = false;
                    }
                    // A masked field is shown as plain text and a plain one is masked again, so
                    // each click flips the state.
                    if (isHidden) {
                        field.setTransformationMethod(null);
                    } else {
                        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection. In that case the
                    // caret is left wherever the swap put it.
                    if (selection >= 0) {
                        field.setSelection(selection);
                    }
                }
                return;
            }
            case 20: {
                InformationZoneView informationZoneView = (InformationZoneView) target;
                // The zone view is passed both as the receiver and as the first argument, with the
                // clicked view second.
                informationZoneView.b(informationZoneView, view);
                return;
            }
            case 21: {
                // A click inside Intercom's article screen, which the served SDK's ArticleFragment
                // handles itself; nothing reaches it from here.
                return;
            }
            default: {
                // Intercom's article search card, absent from the served SDK: it opened the help
                // center, as the public client's displayHelpCenter does.
                Intercom.client().displayHelpCenter();
            }
        }
    }

    public ClickDispatcher(final Object target, final int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }
}
