/*
 * Binds a SubHeader list item to a single title view from the subheader layout. It resolves the
 * item's Text against the view's context and passes setAlphaClickable the inverse of the item's
 * loading flag.
 */
package listing;

import android.content.Context;
import android.view.ViewGroup;

import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.resources.Text;
import com.google.android.material.textview.MaterialTextView;
import com.stripe.android.R;

import recycler.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SubheaderViewHolder extends BaseViewHolder {
    public final MaterialTextView title;

    public SubheaderViewHolder(ViewGroup parent) {
        super(parent.getContext(), parent, com.privovik.SquireHobokenHair.R.layout.item_subheader);
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.title = (MaterialTextView) this.itemView.findViewById(R.id.title);
    }

    @Override
    public final void bind(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "item");
        // Only SubHeader items are accepted; another ListItem type fails this cast.
        ListItem.SubHeader subHeader = (ListItem.SubHeader) listItem;
        MaterialTextView titleView = this.title;
        Text text = subHeader.text;
        Context context = titleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "titleView.context");
        // The item carries a Text rather than a string, so it is resolved here with the title
        // view's context on each bind.
        titleView.setText(text.resolve(context));
        MaterialTextView titleForAlpha = this.title;
        Intrinsics.checkNotNullExpressionValue(titleForAlpha, "titleView");
        CommonUtilsKt.setAlphaClickable(titleForAlpha, !subHeader.loading);
    }
}
