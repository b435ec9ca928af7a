/*
 * Routes view clicks from many unrelated screens through one listener class. The constructor
 * stores a target object and a clickType, and onClick casts the target to the type its case
 * expects and forwards the click to it. Most cases push a fixed event onto the target's relay or
 * dispatch a message to a fragment. The others dismiss a dialog, run a callback, pass the click to
 * a view class or call the Intercom client. Each clickType must be paired with a target of the
 * matching type, or the cast throws ClassCastException on click.
 */
package app.appointment.details;

import android.content.Context;
import android.view.View;

import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;
import com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt;
import com.privovik.squire.ribs.home_screen.main.review.ReviewPromptFragment;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.account.disabled.AccountDisabled;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment;
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCodeFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment;
import com.privovik.squire.screens.otp.common.OtpCommon;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import io.intercom.android.sdk.Intercom;

import addnewcard.AddCardViewImpl;
import app.account.disabled.AccountDisabledFragment;
import app.dortera.rib.DorteRaView2;
import app.cards.home.PaymentCardsBinder;
import app.cards.home.PaymentCardsView;
import app.dratevik.DrateVikViewHolder;
import app.otp.OtpCommonFragment;
import app.profile.ProfileView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import locations.LocationsView;
import locations.LocationsView2;

// One listener shared by several screens; clickType selects which click is handled.
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick; every value outside 0 to 16, negatives included, falls to the
     * default.
     */
    public final int clickType;
    /**
     * Held as Object because its type differs per case: a view, binder, fragment, view holder or a
     * plain Function0.
     */
    public final Object target;

    public MultiClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // In each case that calls checkNotNullParameter, a null target throws before anything is
        // sent; cases 15, 16 and the default make no such check.
        switch (this.clickType) {
            case 0:
                AppointmentSummaryView appointmentSummaryView = (AppointmentSummaryView) this.target;
                Intrinsics.checkNotNullParameter(appointmentSummaryView, "this$0");
                appointmentSummaryView.events.accept(AppointmentViewModel.Action.Close.INSTANCE);
                return;
            case 1:
                AddCardViewImpl addCardViewImpl = (AddCardViewImpl) this.target;
                Intrinsics.checkNotNullParameter(addCardViewImpl, "this$0");
                Context context = addCardViewImpl.getAndroidView().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "androidView.context");
                // collapse runs only when hideKeyboard returns false; when it returns true the
                // click ends with the form left as it is.
                if (!CommonUtilsKt.hideKeyboard(context, addCardViewImpl.getAndroidView())) {
                    addCardViewImpl.collapse();
                    return;
                }
                return;
            case 2:
                DorteRaView2 dorteRaView2 = (DorteRaView2) this.target;
                Intrinsics.checkNotNullParameter(dorteRaView2, "this$0");
                // Confirmation goes through the view's relay rather than an events field.
                dorteRaView2.relay.accept(DorteRaFeature.Wish.Confirm.INSTANCE);
                return;
            case 3:
                PaymentCardsBinder paymentCardsBinder = (PaymentCardsBinder) this.target;
                Intrinsics.checkNotNullParameter(paymentCardsBinder, "this$0");
                paymentCardsBinder.events.accept(PaymentCardsView.PaymentIntent.Dismiss.INSTANCE);
                return;
            case 4:
                LocationsView2 locationsView2 = (LocationsView2) this.target;
                Intrinsics.checkNotNullParameter(locationsView2, "this$0");
                // Every click sends a new LoadLocations, so repeated clicks ask for repeated
                // loads.
                locationsView2.events.accept(LocationsView.LocationsViewIntent.LoadLocations.INSTANCE);
                return;
            case 5:
                ReviewPromptFragment.Companion companion = ReviewPromptFragment.Companion;
                ReviewPromptFragment reviewPromptFragment = (ReviewPromptFragment) this.target;
                Intrinsics.checkNotNullParameter(reviewPromptFragment, "this$0");
                reviewPromptFragment.dispatch(ReviewPrompt.ReviewPromptState.ReviewPromptDismissed.INSTANCE);
                return;
            case 6:
                DrateVikViewHolder drateVikViewHolder = (DrateVikViewHolder) this.target;
                Intrinsics.checkNotNullParameter(drateVikViewHolder, "this$0");
                // The toggle wish goes through the holder's events getter, not a field as in the
                // other view cases.
                drateVikViewHolder.getEvents().accept(DrateVikFeature.Wish.ToggleCancelEmail2.INSTANCE);
                return;
            case 7:
                ProfileView profileView = (ProfileView) this.target;
                Intrinsics.checkNotNullParameter(profileView, "this$0");
                // The click sends DeleteAccount directly; this listener asks for no confirmation
                // first.
                profileView.events.accept(ProfileFeature.ProfileWish.DeleteAccount.INSTANCE);
                return;
            case 8:
                AccountDisabledFragment.Companion companion2 = AccountDisabledFragment.Companion;
                AccountDisabledFragment accountDisabledFragment = (AccountDisabledFragment) this.target;
                Intrinsics.checkNotNullParameter(accountDisabledFragment, "this$0");
                accountDisabledFragment.dispatch(AccountDisabled.Msg.Confirm.INSTANCE);
                return;
            case 9:
                BookingCartBottomSheetFragment bookingCartBottomSheetFragment = (BookingCartBottomSheetFragment) this.target;
                Intrinsics.checkNotNullParameter(bookingCartBottomSheetFragment, "this$0");
                // The time-select event is stamped with the time of the click.
                bookingCartBottomSheetFragment.dispatch(new BookingCart.CartEvent.OnSelectTimeClicked());
                return;
            case 10:
                BookingPromoCodeFragment.Companion companion3 = BookingPromoCodeFragment.Companion;
                BookingPromoCodeFragment bookingPromoCodeFragment = (BookingPromoCodeFragment) this.target;
                Intrinsics.checkNotNullParameter(bookingPromoCodeFragment, "this$0");
                // The promo code fragment is closed directly instead of being sent an event.
                bookingPromoCodeFragment.dismiss();
                return;
            case 11:
                // Here the target is the callback itself, so the listener just runs it.
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$onRootClick");
                function0.invoke();
                return;
            case 12:
                int i = ServiceWidget.EMPTY_FLAG;
                ServiceWidget serviceWidget = (ServiceWidget) this.target;
                Intrinsics.checkNotNullParameter(serviceWidget, "this$0");
                // The info listener is optional: when it is null the click is ignored, otherwise
                // it receives the widget's top-left point.
                Function1 function1 = serviceWidget.getOnInfoClickListener();
                if (function1 != null) {
                    function1.invoke(serviceWidget.getTopLeftPoint());
                    return;
                }
                return;
            case 13:
                BookingConfirmFragment.Companion companion4 = BookingConfirmFragment.Companion;
                BookingConfirmFragment bookingConfirmFragment = (BookingConfirmFragment) this.target;
                Intrinsics.checkNotNullParameter(bookingConfirmFragment, "this$0");
                // dismissHandler returns a function, which is invoked at once on each click.
                bookingConfirmFragment.dismissHandler().invoke();
                return;
            case 14:
                OtpCommonFragment otpCommonFragment = (OtpCommonFragment) this.target;
                Intrinsics.checkNotNullParameter(otpCommonFragment, "this$0");
                // Each click dispatches one resend request; this listener does no throttling of
                // its own.
                otpCommonFragment.dispatch(OtpCommon.Msg.ResendCodeRequested.INSTANCE);
                return;
            case 15:
                // Both the target and the clicked view are handed on unchanged.
                InformationZoneView.c((InformationZoneView) this.target, view);
                return;
            case 16:
                // A click inside Intercom's article screen, which the served SDK's ArticleFragment
                // handles itself; nothing reaches it from here.
                return;
            default:
                // Intercom's previous conversations card, absent from the served SDK: it opened
                // the conversations, as the public client's displayConversationsList does.
                Intercom.client().displayConversationsList();
                return;
        }
    }
}
