/*
 * One listener class serves three unrelated clicks, chosen by caseIndex, and interprets the
 * untyped first and second fields for that case. Case 0 sends Edit from the account menu, case 1
 * applies a promo code, and any other value handles a calendar day tap. The casts fail if the pair
 * does not match the case.
 */
package app.booking;

import com.kizitonwose.calendarview.model.CalendarDay;

import android.view.View;

import app.binding3.PromoCodeBinding;
import app.binding3.ScreenBinding;

import calendar.ColoredDayItem;
import calendar.DayCell;
import calendar.DayContainer;
import calendar.DayItem;

import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode;
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCodeFragment;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * For 0, first is a ScreenBinding and second a MainFlowView. For 1, they are a
     * BookingPromoCodeFragment and a PromoCodeBinding. For any other value, they are a
     * DayContainer and a DayCell.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public MultiClickListener(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        if (i == 0) {
            ScreenBinding screenBinding = (ScreenBinding) this.first;
            MainFlowView mainFlowView = (MainFlowView) this.second;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenBinding, "$this_apply");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlowView, "this$0");
            screenBinding.menu.c(false);
            mainFlowView.events.accept(AccountScreen.Action.Edit.INSTANCE);
            return;
        }
        if (i == 1) {
            BookingPromoCodeFragment bookingPromoCodeFragment = (BookingPromoCodeFragment) this.first;
            PromoCodeBinding promoCodeBinding = (PromoCodeBinding) this.second;
            BookingPromoCodeFragment.Companion2 companion2 = BookingPromoCodeFragment.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingPromoCodeFragment, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promoCodeBinding, "$this_apply");
            // Clicks on a disabled view are ignored, so no ApplyClicked is dispatched while the
            // button is off.
            if (view.isEnabled()) {
                // The promo input's text is read at click time and wrapped into ApplyClicked.
                bookingPromoCodeFragment.dispatch(new BookingPromoCode.Msg.ApplyClicked(promoCodeBinding.promoCodeInput.getText(), 0L, 2, null));
                return;
            }
            return;
        }
        DayContainer dayContainer = (DayContainer) this.first;
        DayCell dayCell = (DayCell) this.second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dayContainer, "$container");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dayCell, "this$0");
        CalendarDay calendarDay = dayContainer.day;
        DayItem dayItem = dayContainer.item;
        // The callback fires only when both day and item are set and the item is a ColoredDayItem.
        // Plain DayItem cells and unbound containers are ignored.
        if (calendarDay != null && dayItem != null && (dayItem instanceof ColoredDayItem)) {
            // Passes the day's date together with its item to the cell's onDayClick.
            dayCell.onDayClick.invoke(calendarDay.date, dayItem);
        }
    }
}
