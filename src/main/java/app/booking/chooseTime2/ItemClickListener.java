/*
 * One click listener class serving two kinds of buttons, chosen by clickType at construction. Type
 * 0 passes the bound WaitingListButtonItem's date to the callback; any other value passes the
 * bound PrimaryButtonIndicatorListItem's id.
 */
package app.booking.chooseTime2;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.delegates.PrimaryButtonIndicatorListItem;
import app.util.NonNullArgumentHelper;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final AdapterDelegateViewBindingViewHolder binding;
    public final int clickType;
    public final Function1 onClick;

    @Override
    public final void onClick(View view) {
        // The item is fetched when the click happens, so it matches what the holder currently
        // shows. A clickType that does not match the bound item's class fails with
        // ClassCastException.
        switch (this.clickType) {
            case 0:
                this.onClick.invoke(((WaitingListButtonItem) NonNullArgumentHelper.checkAndGetItem(this.onClick, "$onWaitingListButtonClicked", this.binding, "$this_adapterDelegateViewBinding")).date);
                return;
            default:
                this.onClick.invoke(((PrimaryButtonIndicatorListItem) NonNullArgumentHelper.checkAndGetItem(this.onClick, "$onClick", this.binding, "$this_adapterDelegateViewBinding")).getId());
                return;
        }
    }

    public ItemClickListener(Function1 function1, AdapterDelegateViewBindingViewHolder adapterViewBinding, int clickType) {
        this.clickType = clickType;
        this.onClick = function1;
        this.binding = adapterViewBinding;
    }
}
