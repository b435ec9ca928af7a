/*
 * Holds what the search screen should render: a loading flag, the adapter items, the search
 * display state and two visibility flags. Value equality and hashing cover all five fields, so
 * models built from equal inputs compare equal. toString labels the value UiModel rather than
 * using the class name.
 */
package app.search;

import recycler.adapter.AdapterItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUiModel {
    public final boolean loading;
    public final List<AdapterItem> items;
    public final SearchDisplayState searchState;
    public final boolean shouldShowSearch;
    public final boolean shouldShowEmptyView;

    public SearchUiModel(boolean loading, List<? extends AdapterItem> items, SearchDisplayState searchState, boolean shouldShowSearch, boolean shouldShowEmptyView) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(searchState, "searchState");
        this.loading = loading;
        // Unchecked cast that stores the caller's list object itself, so later changes the caller
        // makes to that list show through this model.
        this.items = (List<AdapterItem>) items;
        this.searchState = searchState;
        this.shouldShowSearch = shouldShowSearch;
        this.shouldShowEmptyView = shouldShowEmptyView;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash that counts each boolean as 1 or 0. For example, with all flags
        // false it reduces to ((items.hashCode() * 31 + searchState.hashCode()) * 31) * 31.
        int i = (this.loading ? 1 : 0) * 31;
        int b = (this.items.hashCode() + i) * 31;
        SearchDisplayState searchDisplayState = this.searchState;
        int hashCode = ((b + searchDisplayState.hashCode()) * 31 + (this.shouldShowSearch ? 1 : 0)) * 31;
        return hashCode + (this.shouldShowEmptyView ? 1 : 0);
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        List<AdapterItem> list = this.items;
        SearchDisplayState searchDisplayState = this.searchState;
        boolean shouldShowSearch = this.shouldShowSearch;
        boolean shouldShowEmptyView = this.shouldShowEmptyView;
        StringBuilder sb = new StringBuilder();
        sb.append("UiModel(loading=");
        sb.append(loading);
        sb.append(", items=");
        sb.append(list);
        sb.append(", searchState=");
        sb.append(searchDisplayState);
        sb.append(", shouldShowSearch=");
        sb.append(shouldShowSearch);
        sb.append(", shouldShowEmptyView=");
        return android.support.v4.media.a_2.f(sb, shouldShowEmptyView, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchUiModel)) {
            return false;
        }
        SearchUiModel searchUiModel = (SearchUiModel) other;
        // Fields are compared in declaration order, and && stops at the first difference, so a
        // differing loading flag skips the list comparison.
        return this.loading == searchUiModel.loading && Intrinsics.areEqual(this.items, searchUiModel.items) && Intrinsics.areEqual(this.searchState, searchUiModel.searchState) && this.shouldShowSearch == searchUiModel.shouldShowSearch && this.shouldShowEmptyView == searchUiModel.shouldShowEmptyView;
    }
}
