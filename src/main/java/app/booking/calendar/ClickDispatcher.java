/*
 * One click listener type serves several screens. The constructor stores a target, a kind and an
 * argument, and onClick casts the two objects to the types that the kind implies. A kind of 0 to 4
 * selects a specific handler, and any other value falls to the default branch. Callers must pass
 * objects of the matching types, or the casts fail with ClassCastException.
 */
package app.booking.calendar;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.stripe.android.view.PaymentMethodsAdapter;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;

import app.calendar.DayViewHolder;

import profile.choosepicture.ChoosePictureItem;
import profile.choosepicture.GalleryImageViewHolder;

import app.pickers.CountryItem;
import app.pickers.CountryViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.binding3.RedesignCalendarBinding;

// Shared click listener; kind selects which pair of captured objects is handled
public final class ClickDispatcher implements View.OnClickListener {
    public final Object argument;
    public final int kind;
    public final Object target;

    /**
     * The pair passed in must match the kind: for example, kind 3 expects a CountryViewHolder
     * target and a CountryItem argument.
     */
    public ClickDispatcher(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RedesignCalendarBinding redesignCalendarBinding = (RedesignCalendarBinding) this.target;
                RedesignTimeSlotPickerView redesignTimeSlotPickerView = (RedesignTimeSlotPickerView) this.argument;
                Intrinsics.checkNotNullParameter(redesignCalendarBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(redesignTimeSlotPickerView, "this$0");
                // The close action is posted to the calendar rather than run here directly.
                redesignCalendarBinding.calendar.post(new CloseAction(redesignTimeSlotPickerView)::invoke);
                return;
            }
            case 1: {
                // Kind 1: a calendar day cell together with the listener that it forwards date
                // clicks to.
                DayViewHolder dayViewHolder = (DayViewHolder) this.target;
                DayViewHolder.DayClickListener dayClickListener = (DayViewHolder.DayClickListener) this.argument;
                Intrinsics.checkNotNullParameter(dayViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(dayClickListener, "$onClickListener");
                CalendarDay calendarDay = dayViewHolder.day;
                // Only days that belong to the displayed month are forwarded. Clicks on leading or
                // trailing days of the adjacent months, and on cells that have no day bound yet,
                // are ignored.
                if ((calendarDay != null ? calendarDay.owner : null) == DayOwner.THIS_MONTH) {
                    Intrinsics.checkNotNull(calendarDay);
                    dayClickListener.onDateClick(calendarDay.date);
                }
                return;
            }
            case 2: {
                // Kind 2: a gallery image cell; the image of the captured item is passed to the
                // cell's click callback.
                GalleryImageViewHolder galleryImageViewHolder = (GalleryImageViewHolder) this.target;
                ChoosePictureItem choosePictureItem = (ChoosePictureItem) this.argument;
                Intrinsics.checkNotNullParameter(galleryImageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(choosePictureItem, "$item");
                galleryImageViewHolder.onItemClick.invoke(choosePictureItem.image);
                return;
            }
            case 3: {
                // Kind 3: a country list cell; the captured item is reported to the cell's
                // selection listener.
                CountryViewHolder countryViewHolder = (CountryViewHolder) this.target;
                CountryItem countryItem = (CountryItem) this.argument;
                Intrinsics.checkNotNullParameter(countryViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(countryItem, "$item");
                countryViewHolder.listener.onCountrySelected(countryItem);
                return;
            }
            case 4:
                // Kind 4 hands the adapter, the holder and the clicked view on to the adapter's
                // static handler.
                PaymentMethodsAdapter.d((PaymentMethodsAdapter) this.target, (RecyclerView.ViewHolder) this.argument, view);
                return;
            default:
                // The SDK's teammate-help click lambda is internal; its button opens the messenger.
                io.intercom.android.sdk.Intercom.client().displayMessenger();
                return;
        }
    }
}
