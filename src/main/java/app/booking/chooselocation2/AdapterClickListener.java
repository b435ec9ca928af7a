/*
 * Turns a click on a list row into a call to one callback, passing a value taken from that row.
 * For kinds 0 and 1 the bound item is fetched through NonNullArgumentHelper.checkAndGetItem and
 * one of its fields is passed on; other kinds pass the icon view from the holder's binding. All
 * three fields are final and set in the constructor, so a given instance always takes the same
 * branch.
 */
package app.booking.chooselocation2;

import android.view.View;
import android.widget.ImageView;

import app.binding3.IconItemBinding;
import app.booking.chooseTime2.AlternativeDateItem;
import app.util.NonNullArgumentHelper;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One listener class serves several click targets; kind selects which one.
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Read inside onClick rather than in the constructor, so the value passed on is taken from the
     * holder at click time.
     */
    public final AdapterDelegateViewBindingViewHolder binding;
    /**
     * Untyped, so what it receives depends on kind: a LocationListItem itemId, an
     * AlternativeDateItem date, or an ImageView.
     */
    public final Function1 onClick;
    public final int kind;

    @Override
    public final void onClick(View v) {
        // Kind 0 passes a LocationListItem's itemId, kind 1 passes an AlternativeDateItem's date,
        // and any other kind passes the icon view. A bound item of another type makes the cast
        // throw ClassCastException.
        switch (kind) {
            case 0: {
                Function1 onClick = this.onClick;
                onClick.invoke(((LocationListItem) NonNullArgumentHelper.checkAndGetItem(onClick, "$onGetDirectionClick", this.binding, "$this_adapterDelegateViewBinding")).itemId);
                return;
            }
            case 1: {
                Function1 onClick = this.onClick;
                onClick.invoke(((AlternativeDateItem) NonNullArgumentHelper.checkAndGetItem(onClick, "$onClick", this.binding, "$this_adapterDelegateViewBinding")).date);
                return;
            }
            default: {
                Function1 onClick = this.onClick;
                AdapterDelegateViewBindingViewHolder binding = this.binding;
                Intrinsics.checkNotNullParameter(onClick, "$onIconClick");
                Intrinsics.checkNotNullParameter(binding, "$this_adapterDelegateViewBinding");
                // For the default kind the holder's binding must be an IconItemBinding, or this
                // cast throws ClassCastException.
                ImageView icon = ((IconItemBinding) binding.getBinding()).icon;
                Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
                onClick.invoke(icon);
                return;
            }
        }
    }

    /**
     * Arguments come in the order callback, holder, kind, as in new
     * AdapterClickListener(onGetDirectionClick, holder, 0).
     */
    public AdapterClickListener(
            Function1 function1,
            AdapterDelegateViewBindingViewHolder adapterViewBinding,
            int i) {
        this.kind = i;
        this.onClick = function1;
        this.binding = adapterViewBinding;
    }
}
