package app.booking.chooselocation2;

import android.view.View;

import app.booking.chooseTime2.NextAvailableButtonItem;
import recycler.adapter.ChooseBarberCellItemBase;
import app.delegates.IconTitleListItem;
import app.util.NonNullArgumentHelper;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;

// One listener class serves several click targets; kind selects which one.
public final class InfoClickListener implements View.OnClickListener {
    /**
     * The holder is kept so that each click resolves the item bound at click time.
     */
    public final AdapterDelegateViewBindingViewHolder binding;
    public final Function1 onClick;
    public final int kind;

    @Override
    public final void onClick(View v) {
        // Kind 0 passes a LocationListItem itemId, kind 1 a NextAvailableButtonItem date, kind 2 a
        // shop location item's id, and any other kind an IconTitleListItem id. The holder's item
        // must have the type that matches the kind, or the cast throws.
        switch (kind) {
            case 0: {
                Function1 onClick = this.onClick;
                onClick.invoke(((LocationListItem) NonNullArgumentHelper.checkAndGetItem(onClick, "$onInfoClick", binding, "$this_adapterDelegateViewBinding")).itemId);
                return;
            }
            case 1: {
                Function1 onClick = this.onClick;
                onClick.invoke(((NextAvailableButtonItem) NonNullArgumentHelper.checkAndGetItem(onClick, "$onNextTimeButtonClicked", binding, "$this_adapterDelegateViewBinding")).date);
                return;
            }
            case 2: {
                Function1 onClick = this.onClick;
                onClick.invoke(((ChooseBarberCellItemBase) NonNullArgumentHelper.checkAndGetItem(onClick, "$onGetDirectionClick", binding, "$this_adapterDelegateViewBinding")).getId());
                return;
            }
            default: {
                Function1 onClick = this.onClick;
                onClick.invoke(((IconTitleListItem) NonNullArgumentHelper.checkAndGetItem(onClick, "$onClick", binding, "$this_adapterDelegateViewBinding")).getId());
                return;
            }
        }
    }

    public InfoClickListener(
            Function1 function1,
            AdapterDelegateViewBindingViewHolder adapterViewBinding,
            int i) {
        this.kind = i;
        this.onClick = function1;
        this.binding = adapterViewBinding;
    }
}
