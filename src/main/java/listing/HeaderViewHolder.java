/*
 * Binds a list header item to a row that shows a title, an optional line of extra text and a
 * processing indicator. The constructor passes the header layout to the base holder and looks up
 * the three views once. bind then reads the Header item's text, extra text, loading and disabled
 * flags and applies all of them on each call, so a recycled row takes on only the new item's
 * state.
 */
package listing;

import android.view.ViewGroup;

import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.stripe.android.R;

import recycler.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends BaseViewHolder {
    public final MaterialTextView additionalData;
    public final ProcessingIndicator loading;
    public final MaterialTextView title;

    public HeaderViewHolder(ViewGroup parent) {
        super(parent.getContext(), parent, com.privovik.SquireHobokenHair.R.layout.item_header);
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.title = (MaterialTextView) this.itemView.findViewById(R.id.title);
        this.additionalData = (MaterialTextView) this.itemView.findViewById(com.privovik.SquireHobokenHair.R.id.additionalData);
        this.loading = (ProcessingIndicator) this.itemView.findViewById(com.privovik.SquireHobokenHair.R.id.loading);
    }

    @Override
    public final void bind(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "item");
        // bind expects only Header items; any other ListItem fails this cast with a
        // ClassCastException.
        ListItem.Header header = (ListItem.Header) listItem;
        this.title.setText(header.text);
        MaterialTextView additionalDataView = this.additionalData;
        Intrinsics.checkNotNullExpressionValue(additionalDataView, "additionalData");
        // The visibility flag is true only when the header is not loading and its extra text is
        // non-empty; for example, a loading header with text gives false, as does a header that is
        // not loading but has empty text.
        CommonUtilsKt.setVisibilityGone(additionalDataView, !header.isLoading && header.additionalText.length() > 0);
        this.additionalData.setText(header.additionalText);
        MaterialTextView additionalDataForAlpha = this.additionalData;
        Intrinsics.checkNotNullExpressionValue(additionalDataForAlpha, "additionalData");
        CommonUtilsKt.setAlphaClickable(additionalDataForAlpha, !header.isDisabled);
        MaterialTextView titleView = this.title;
        Intrinsics.checkNotNullExpressionValue(titleView, "titleView");
        CommonUtilsKt.setAlphaClickable(titleView, !header.isDisabled);
        this.loading.setLoading(header.isLoading);
        ProcessingIndicator processingIndicator = this.loading;
        Intrinsics.checkNotNullExpressionValue(processingIndicator, "loading");
        // The indicator's visibility and its loading state both follow header.isLoading.
        CommonUtilsKt.setVisibilityGone(processingIndicator, header.isLoading);
    }
}
