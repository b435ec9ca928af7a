package app.requiredinfo;

import android.view.View;

import app.binding3.AccountBinding;
import app.binding3.CalendarScreenBinding;
import app.binding3.RequiredInformationViews;
import app.binding3.SignInEmailBinding;

import app.booking.AccountScreen;
import app.booking.MainFlowView;

import app.booking.calendar.ChooseTimeScreen;
import app.booking.calendar.TimeSlotPickerView;

import app.pickers.ExpandableItem;
import app.pickers.ExpandableViewHolder;

import app.recurring.selection.PeriodViewHolder;
import app.recurring.selection.SimpleTextItem;

import app.signin.flow.VerificationCodeContract;
import app.signin.flow.VerificationScreen;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt;
import com.kizitonwose.calendarview.CalendarView;
import com.stripe.android.view.ShippingMethodAdapter;

import io.intercom.android.sdk.helpcenter.collections.CollectionListRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionViewHolder;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.helpcenter.search.SearchResultAdapter;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for several screens. kind fixes the runtime types of first and second, and a
 * mismatched pair throws ClassCastException.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RequiredInformationViews requiredInformationViews = (RequiredInformationViews) this.first;
                RequiredInformationScreen requiredInformationScreen = (RequiredInformationScreen) this.second;
                Intrinsics.checkNotNullParameter(requiredInformationViews, "$this_apply");
                Intrinsics.checkNotNullParameter(requiredInformationScreen, "this$0");
                // Dismiss is sent only when hideKeyboard returns false. A tap that hides the
                // keyboard does nothing else.
                if (!CommonUtilsKt.hideKeyboard(CommonUtilsKt.getRootContext(requiredInformationViews), view)) {
                    requiredInformationScreen.relay.accept(RequiredInformationFeature.Wish.Dismiss.INSTANCE);
                    return;
                }
                return;
            case 1:
                SignInEmailBinding signInEmailBinding = (SignInEmailBinding) this.first;
                VerificationScreen verificationScreen = (VerificationScreen) this.second;
                Intrinsics.checkNotNullParameter(signInEmailBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(verificationScreen, "this$0");
                // Same rule as case 0: Back is sent only if hiding the keyboard from the input
                // field returns false.
                if (!CommonUtilsKt.hideKeyboard(CommonUtilsKt.getRootContext(signInEmailBinding), signInEmailBinding.inputField.getInput())) {
                    verificationScreen.viewModelRelay.accept(VerificationCodeContract.Action.Back.INSTANCE);
                    return;
                }
                return;
            case 2:
                CalendarScreenBinding calendarScreenBinding = (CalendarScreenBinding) this.first;
                TimeSlotPickerView timeSlotPickerView = (TimeSlotPickerView) this.second;
                Intrinsics.checkNotNullParameter(calendarScreenBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(timeSlotPickerView, "this$0");
                // Toggles the calendar between a single row without boundaries and six rows with
                // boundaries. AddToWaitingList is sent only when switching to six rows.
                if (calendarScreenBinding.calendar.getMaxRowCount() > 1) {
                    calendarScreenBinding.calendar.setMaxRowCount(1);
                    calendarScreenBinding.calendar.setHasBoundaries(false);
                } else {
                    calendarScreenBinding.calendar.setMaxRowCount(6);
                    calendarScreenBinding.calendar.setHasBoundaries(true);
                    timeSlotPickerView.events.accept(ChooseTimeScreen.Action.AddToWaitingList.INSTANCE);
                }
                // After either toggle, the calendar is moved to the selected date when a last
                // state and a selected date both exist; otherwise nothing more happens.
                ChooseTimeScreen.ViewModel viewModel = timeSlotPickerView.lastState;
                if (viewModel != null) {
                    LocalDate localDate = viewModel.selectedDate;
                    if (localDate != null) {
                        CalendarView calendarView = timeSlotPickerView.binding.calendar;
                        Intrinsics.checkNotNullExpressionValue(calendarView, "binding.calendar");
                        calendarView.scrollToDate(localDate);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                PeriodViewHolder periodViewHolder = (PeriodViewHolder) this.first;
                SimpleTextItem simpleTextItem = (SimpleTextItem) this.second;
                Intrinsics.checkNotNullParameter(periodViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(simpleTextItem, "$item");
                periodViewHolder.selectedListener.onItemSelected(simpleTextItem);
                return;
            case 4:
                AccountBinding accountBinding = (AccountBinding) this.first;
                MainFlowView mainFlowView = (MainFlowView) this.second;
                Intrinsics.checkNotNullParameter(accountBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(mainFlowView, "this$0");
                // The delete button gets c(false) before the Delete action is sent.
                accountBinding.deleteButton.c(false);
                mainFlowView.events.accept(AccountScreen.Action.Delete.INSTANCE);
                return;
            case 5:
                EffektFragment bookingDorteRaFragment = (BookingDorteRaFragment) this.first;
                AgreementPrompt agreementPrompt = (AgreementPrompt) this.second;
                BookingDorteRaFragment.Companion companion = BookingDorteRaFragment.Companion;
                Intrinsics.checkNotNullParameter(bookingDorteRaFragment, "this$0");
                Intrinsics.checkNotNullParameter(agreementPrompt, "$prompt");
                // The prompt this listener was created with is reported as agreed.
                bookingDorteRaFragment.dispatch(new BookingDorteRa.Msg.OnPromptAgreed(agreementPrompt));
                return;
            case 6:
                ExpandableViewHolder expandableViewHolder = (ExpandableViewHolder) this.first;
                ExpandableItem expandableItem = (ExpandableItem) this.second;
                Intrinsics.checkNotNullParameter(expandableViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(expandableItem, "$item");
                expandableViewHolder.clickListener.onItemClicked(expandableItem);
                return;
            case 7:
                // Kinds 7 to 9 pass the clicked view straight to the adapter or holder's own
                // handler.
                ShippingMethodAdapter.c((ShippingMethodAdapter) this.first, (ShippingMethodAdapter.ShippingMethodViewHolder) this.second, view);
                return;
            case 8:
                CollectionViewHolder.a((CollectionViewHolder) this.first, (CollectionListRow.CollectionRow) this.second, view);
                return;
            default:
                SearchResultAdapter.SearchResultViewHolder.a((SearchResultAdapter) this.first, (ArticleSearchResultRow.ArticleResultRow) this.second, view);
                return;
        }
    }
}
