/*
 * Shows SimpleTextItem entries as rows and diffs the list with the callback given to the
 * constructor. Each created holder gets the shared selection listener. Each bind sets the row's
 * click handler and text, and highlights the row when its item is selected.
 */
package app.recurring.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.requiredinfo.ClickListener;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.utils.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodListAdapter<T> extends ListAdapter<SimpleTextItem<T>, PeriodViewHolder<T>> {
    public final SelectionListener<T> selectedListener;

    public PeriodListAdapter(SelectionListener<T> selectedListener, DiffUtil.ItemCallback<SimpleTextItem<T>> callback) {
        super(callback);
        Intrinsics.checkNotNullParameter(selectedListener, "selectedListener");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.selectedListener = selectedListener;
    }

    @Override
    public PeriodViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; attaching it
        // here as well would add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_text, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        SelectionListener<T> listener = this.selectedListener;

        return new PeriodViewHolder<>(view, listener);
    }

    @Override
    public void onBindViewHolder(PeriodViewHolder<T> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SimpleTextItem<T> item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        SimpleTextItem<T> periodItem = item;

        // A new click handler is set on every bind, so a recycled row refers to the item now at
        // its position and not to an earlier one.
        ClickListener clickListener = new ClickListener(holder, 3, periodItem);
        holder.itemView.setOnClickListener(clickListener);
        holder.textView.setText(periodItem.getText());
        // A selected row gets primaryColor text and a systemGray5 background. Other rows get
        // primaryLabel text and resource 0, which clears the background so a recycled row loses an
        // old highlight.
        int textColorRes = periodItem.getSelected() ? R.color.primaryColor : R.color.primaryLabel;
        CommonUtilsKt.setTextColorRes(holder.textView, textColorRes);
        int backgroundRes = periodItem.getSelected() ? R.color.systemGray5 : 0;
        holder.itemView.setBackgroundResource(backgroundRes);
    }
}
