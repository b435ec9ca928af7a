package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Image;

import java.util.ArrayList;
import java.util.List;

import app.binding3.BookingTimeListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import recycler.adapter.AdapterItem;

/**
 * Per-bind step of the row under a day's times: sizes the inner grid to the row's columns and
 * fills it with the buttons the row asks for, each carrying the row's date (the templates give
 * the icon and text); a selected waiting-list button gets the selected background.
 */
public final class DateButtonsBlock extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final GridLayoutManager layoutManager;
    public final AdapterDelegateViewBindingViewHolder<BookingTimesAdditionalItem, BookingTimeListBinding> holder;
    public final NextAvailableButtonItem nextAvailableButton;
    public final WaitingListButtonItem waitingListButton;

    public DateButtonsBlock(GridLayoutManager layoutManager, AdapterDelegateViewBindingViewHolder<BookingTimesAdditionalItem, BookingTimeListBinding> holder, NextAvailableButtonItem nextAvailableButton, WaitingListButtonItem waitingListButton) {
        super(1);
        this.layoutManager = layoutManager;
        this.holder = holder;
        this.nextAvailableButton = nextAvailableButton;
        this.waitingListButton = waitingListButton;
    }

    @Override
    public Unit invoke(List<?> payloads) {
        BookingTimesAdditionalItem item = holder.getItem();
        layoutManager.setSpanCount(item.columns);
        List<AdapterItem> buttons = new ArrayList<>();
        if (item.showNextTimeButton) {
            buttons.add(new NextAvailableButtonItem(item.date, nextAvailableButton.icon, nextAvailableButton.text));
        }
        if (item.showWaitingListButton) {
            Image background = item.waitingListButtonSelected ? new Image.ResImage(R.drawable.background_waiting_list_selected) : waitingListButton.backgroundImage;
            buttons.add(new WaitingListButtonItem(item.date, waitingListButton.icon, waitingListButton.text, background));
        }
        holder.getBinding().list.submitItems(buttons, null);
        return Unit.INSTANCE;
    }
}
