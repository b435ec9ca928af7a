/*
 * One click-listener class serving many screens. The constructor stores a target, a type code and
 * an argument, and onClick switches on the type code to decide what the two objects are and what
 * the click does. Each case casts target and argument to its own types, so a listener built with a
 * type code that doesn't match its objects fails with ClassCastException on click. Codes 0 to 11
 * have cases. Any other code opens the Intercom conversations list.
 */
package addpromocode;

import android.content.Context;
import android.view.View;

import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.kizitonwose.calendarview.CalendarView;

import app.auth.flow.AuthHomeViewImpl;
import app.binding3.AddPromoCodeBinding;
import app.binding3.AuthHomeBinding;
import app.binding3.ProfileBinding;
import app.binding3.RedesignCalendarBinding;
import app.booking.calendar.ChooseTimeScreen;
import app.booking.calendar.RedesignTimeSlotPickerView;
import app.permissions.PermissionsScreen;
import app.permissions.PermissionsView;
import app.profile.ProfileView;

import io.intercom.android.sdk.Intercom;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.skydoves.balloon.Balloon;
import java.util.Map;
import app.addtip.AddTipContract;
import app.addtip.AddTipViewImpl;
import app.binding3.SignInEmailBinding;
import app.signin.flow.VerificationCodeContract;
import app.signin.flow.VerificationScreen;
import com.skydoves.balloon.OnBalloonClickListener;
import kotlin.Unit;
import payment.ui.PaymentCardAdapter;
import payment.ui.PaymentMethodViewHolder;
import kotlin.jvm.functions.Function1;

import listing.ListItem;
import listing.TimeViewHolder;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and selects the case in onClick.
     */
    public final int type;
    /**
     * What this holds, and which slot holds the outer object, differs by case. The casts in each
     * case are the contract.
     */
    public final Object target;

    public final Object argument;

    /**
     * Parameter order is target, type, argument, which differs from the field order.
     */
    public DispatchingClickListener(Object thizz, int type, Object argument) {
        this.type = type;
        this.target = thizz;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Hides the keyboard for the code input and collapses the sheet. No event is sent to
            // the feature.
            case 0: {
                AddPromoCodeBinding addPromoCodeBinding = (AddPromoCodeBinding) target;
                AddPromoCodeUi addPromoCodeUi = (AddPromoCodeUi) argument;
                Intrinsics.checkNotNullParameter(addPromoCodeBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(addPromoCodeUi, "this$0");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                CommonUtilsKt.hideKeyboard(context, addPromoCodeBinding.codeInput.getEditText());
                addPromoCodeUi.collapse();
                return;
            }
            case 1: {
                AuthHomeBinding authHomeBinding = (AuthHomeBinding) target;
                AuthHomeViewImpl authHomeViewImpl = (AuthHomeViewImpl) argument;
                Intrinsics.checkNotNullParameter(authHomeBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(authHomeViewImpl, "this$0");
                Context rootContext = CommonUtilsKt.getRootContext(authHomeBinding);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // CloseWish is sent only when hideKeyboard returns false. A tap with the keyboard
                // open may therefore only dismiss the keyboard.
                if (!CommonUtilsKt.hideKeyboard(rootContext, view)) {
                    authHomeViewImpl.events.accept(AuthHomeFeature.Wish.CloseWish.INSTANCE);
                }
                return;
            }
            case 2: {
                RedesignTimeSlotPickerView redesignTimeSlotPickerView = (RedesignTimeSlotPickerView) target;
                RedesignCalendarBinding redesignCalendarBinding = (RedesignCalendarBinding) argument;
                Intrinsics.checkNotNullParameter(redesignTimeSlotPickerView, "this$0");
                Intrinsics.checkNotNullParameter(redesignCalendarBinding, "$this_apply");
                // Sends Proceed first, then scrolls the calendar to today's date in the device's
                // default time zone.
                redesignTimeSlotPickerView.events.accept(ChooseTimeScreen.Action.Proceed.INSTANCE);
                CalendarView calendarView = redesignCalendarBinding.calendar;
                Intrinsics.checkNotNullExpressionValue(calendarView, "calendar");
                LocalDate now = LocalDate.now();
                Intrinsics.checkNotNullExpressionValue(now, "now()");
                calendarView.smoothScrollToDate(now);
                return;
            }
            case 3: {
                TimeViewHolder timeViewHolder = (TimeViewHolder) target;
                ListItem.TimeItem timeItem = (ListItem.TimeItem) argument;
                int viewType = TimeViewHolder.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(timeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(timeItem, "$item");
                // Only the item's uid is passed on, not the item itself.
                timeViewHolder.clickListener.onClick(timeItem.uid);
                return;
            }
            case 4: {
                ProfileView profileView = (ProfileView) target;
                ProfileBinding profileBinding = (ProfileBinding) argument;
                Intrinsics.checkNotNullParameter(profileView, "this$0");
                Intrinsics.checkNotNullParameter(profileBinding, "$this_apply");
                // Both names are read at click time. String.valueOf turns a null text into the
                // four-letter string null.
                profileView.events.accept(new ProfileFeature.ProfileWish.SaveNameChanges(String.valueOf(profileBinding.editName.getText()), String.valueOf(profileBinding.editLastName.getText())));
                return;
            }
            case 5: {
                PermissionsView.ViewModel viewModel = (PermissionsView.ViewModel) target;
                PermissionsScreen permissionsScreen = (PermissionsScreen) argument;
                Intrinsics.checkNotNullParameter(viewModel, "$vm");
                Intrinsics.checkNotNullParameter(permissionsScreen, "this$0");
                // A denied permission sends DismissClick. Any other state sends RetryClick, asking again.
                PermissionsView.ViewEvent event = viewModel.permissionDenied ? PermissionsView.ViewEvent.DismissClick.INSTANCE : PermissionsView.ViewEvent.RetryClick.INSTANCE;
                permissionsScreen.events.accept(event);
                return;
            }
            case 6: {
                final AddPromoCodeUi this$0 = (AddPromoCodeUi) this.target;
                final AddPromoCodeBinding $this_ = (AddPromoCodeBinding) this.argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_, "$this_apply");
                // Sends Apply with whatever the code input holds at click time.
                this$0.events.accept(new AddPromoCodeView.Event.Apply($this_.codeInput.getText()));
                return;
            }
            case 7: {
                final Map.Entry entry = (Map.Entry) this.target;
                final AddTipViewImpl this$0 = (AddTipViewImpl) this.argument;
                Intrinsics.checkNotNullParameter(entry, "$entry");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The CUSTOM key sends the custom amount the view reads in cents. Any other key
                // selects that preset option.
                if (entry.getKey() == AddTipContract.TipOption.CUSTOM) {
                    this$0.events.accept(new AddTipContract.AddTipAction.UpdateCustomTip(this$0.readCustomTipCents()));
                } else {
                    this$0.events.accept(
                            new AddTipContract.AddTipAction.SelectTip((AddTipContract.TipOption) entry.getKey())
                    );
                }
                return;
            }
            case 8: {
                final VerificationScreen this$0 = (VerificationScreen) this.target;
                final SignInEmailBinding $this_ = (SignInEmailBinding) this.argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_, "$this_apply");
                // Sends the email field's text, read at click time, through the screen's
                // view-model relay.
                this$0.viewModelRelay.accept(
                        new VerificationCodeContract.Action.PressedContinue($this_.email.getText())
                );
                return;
            }
            case 9: {
                final PaymentMethodViewHolder this$0 = (PaymentMethodViewHolder) this.target;
                final PaymentCardAdapter.PaymentItem $item = (PaymentCardAdapter.PaymentItem) this.argument;
                final int NO_POSITION_ = androidx.recyclerview.widget.RecyclerView.NO_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item, "$item");
                Function1<PaymentCardAdapter.PaymentItem, Unit> onItemClick = this$0.onItemClick;
                // With no onItemClick set, the click is dropped.
                if (onItemClick != null) {
                    onItemClick.invoke($item);
                    return;
                }
                return;
            }
            case 10: {
                final BaseTransientBottomBar this$0 = (Snackbar) this.target;
                final View.OnClickListener listener = (View.OnClickListener) this.argument;
                // getClass() throws NullPointerException if the bar is null, before the wrapped
                // listener runs.
                this$0.getClass();
                // The wrapped listener runs first and the bar is dismissed only after it returns. If
                // the listener throws, it stays. Its protected dispatchDismiss is reached through
                // the public dismiss().
                listener.onClick(view);
                this$0.dismiss();
                return;
            }
            // o may be null, and the balloon is dismissed either way.
            case 11: {
                final OnBalloonClickListener o = (OnBalloonClickListener) this.target;
                final Balloon this$0 = (Balloon) this.argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (o != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    o.onBalloonClick(view);
                }
                // The balloon's dismissWhenClicked setting is private to it; its public dismiss()
                // is the nearest member.
                this$0.dismiss();
                return;
            }
            // Reached by any type code outside 0 to 11. Target and argument are ignored.
            default:
                // Intercom's own conversation history row, absent from the served SDK: its click
                // opened the conversations, as the public client's displayConversationsList does.
                Intercom.client().displayConversationsList();
                return;
        }
    }
}
