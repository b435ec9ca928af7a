/*
 * Binds a TimeItem to a selectable time button. The item's time becomes the label and its checked
 * flag the checked state; its loading flag turns the button off and is passed, inverted, to
 * setAlphaClickable. Each bind also attaches a new DispatchingClickListener built from this holder
 * and the item, replacing any listener set by an earlier bind.
 */
package listing;

import addpromocode.DispatchingClickListener;

import android.view.ViewGroup;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squireui.buttons.SelectButton;

import recycler.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TimeViewHolder extends BaseViewHolder {
    public static final int DEFAULT_ID;
    public final ItemAdapter.OnClickListener clickListener;
    public final SelectButton timeButton;

    static {
        DEFAULT_ID = 0;
    }

    public TimeViewHolder(ViewGroup parent, ItemAdapter.OnClickListener onClickListener) {
        super(parent.getContext(), parent, R.layout.item_time);
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.clickListener = onClickListener;
        this.timeButton = (SelectButton) this.itemView.findViewById(com.stripe.android.R.id.title);
    }

    @Override
    public final void bind(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "item");
        ListItem.TimeItem timeItem = (ListItem.TimeItem) listItem;
        this.timeButton.setText(timeItem.time);
        // clickable starts true and is cleared only for a loading item, so it always equals
        // !timeItem.loading, the same value given to setEnabled.
        boolean clickable = true;
        this.timeButton.setEnabled(!timeItem.loading);
        this.timeButton.setChecked(timeItem.checked);
        SelectButton selectButton = this.timeButton;
        Intrinsics.checkNotNullExpressionValue(selectButton, "timeView");
        if (timeItem.loading) {
            clickable = false;
        }
        CommonUtilsKt.setAlphaClickable(selectButton, clickable);
        this.itemView.setOnClickListener(new DispatchingClickListener(this, 3, timeItem));
    }
}
