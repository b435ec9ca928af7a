/*
 * Immutable snapshot of data for rendering: the category choices, whether the category filter
 * shows, the selected category, an optional main service row and the adapter items. Equality and
 * hashing cover all five fields, so two models built from equal data compare equal.
 */
package app.booking.services;

import app.booking.adapters.BookingChooseServiceAvailableServiceItem;

import java.util.List;

import recycler.adapter.AdapterItem;

import app.pickers.SimpleTextItem;

import kotlin.jvm.internal.Intrinsics;

public final class UiModel {
    public final List<SimpleTextItem> allCategories;
    public final List<AdapterItem> listItems;
    /**
     * The only nullable field; equals and hashCode treat null as a value in its own right.
     */
    public final BookingChooseServiceAvailableServiceItem mainService;
    public final SimpleTextItem selectedCategory;
    public final boolean showCategoriesFilter;

    /**
     * allCategories, selectedCategory and listItems must be non-null or the constructor throws.
     * mainService may be null.
     */
    public UiModel(List<SimpleTextItem> allCategories2, boolean showCategoriesFilter2, SimpleTextItem selectedCategory2, BookingChooseServiceAvailableServiceItem mainService2, List<? extends AdapterItem> listItems2) {
        Intrinsics.checkNotNullParameter(allCategories2, "allCategories");
        Intrinsics.checkNotNullParameter(selectedCategory2, "selectedCategory");
        Intrinsics.checkNotNullParameter(listItems2, "listItems");
        this.allCategories = allCategories2;
        this.showCategoriesFilter = showCategoriesFilter2;
        this.selectedCategory = selectedCategory2;
        this.mainService = mainService2;
        // The list is stored as passed, without a copy, so later changes to the caller's list show
        // through this model.
        this.listItems = (List<AdapterItem>) listItems2;
    }

    @Override
    public String toString() {
        return "UiModel(allCategories=" + this.allCategories + ", showCategoriesFilter=" + this.showCategoriesFilter + ", selectedCategory=" + this.selectedCategory + ", mainService=" + this.mainService + ", listItems=" + this.listItems + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiModel)) {
            return false;
        }
        UiModel that = (UiModel) other;
        if (!Intrinsics.areEqual(this.allCategories, that.allCategories)) {
            return false;
        }
        if (this.showCategoriesFilter != that.showCategoriesFilter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCategory, that.selectedCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainService, that.mainService)) {
            return false;
        }
        // Lists compare element by element through List.equals, so item order matters.
        return Intrinsics.areEqual(this.listItems, that.listItems);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: the flag adds 1 or 0, and a
        // null mainService adds 0. E.g. hashes 1, true, 2, null, 3 give
        // ((((1*31+1)*31+2)*31+0)*31+3) = 955237.
        int result = this.allCategories.hashCode();
        int result2 = result * 31;
        int result3 = result2 + (this.showCategoriesFilter ? 1 : 0);
        int result4 = result3 * 31;
        int result5 = this.selectedCategory.hashCode();
        int result6 = result4 + result5;
        int result7 = (result6 * 31) + (this.mainService == null ? 0 : this.mainService.hashCode());
        return (result7 * 31) + this.listItems.hashCode();
    }
}
