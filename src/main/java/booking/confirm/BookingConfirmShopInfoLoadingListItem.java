/*
 * Placeholder list item for the shop-info loading row. It is also a Section that carries a mutable
 * list of section decorations. Any two loading items count as the same row, while content equality
 * compares their decoration lists. Swapping in an unequal list therefore marks the row's content
 * as changed.
 */
package booking.confirm;

import java.util.ArrayList;
import java.util.List;

import recycler.section.Section;
import recycler.section.SectionItem;
import recycler.adapter.AdapterItem;
import kotlin.jvm.internal.Intrinsics;

public final class BookingConfirmShopInfoLoadingListItem implements AdapterItem, Section {

  /**
   * Kept mutable so setDecorations can replace the list after construction. equals and hashCode
   * both read it, so replacing it can change the item's hash.
   */
  public List<? extends SectionItem> decorations;

  public BookingConfirmShopInfoLoadingListItem(List<? extends SectionItem> decorations) {
    Intrinsics.checkNotNullParameter(decorations, "decorations");
    this.decorations = decorations;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BookingConfirmShopInfoLoadingListItem)) return false;
    BookingConfirmShopInfoLoadingListItem that = (BookingConfirmShopInfoLoadingListItem) other;
    if (!Intrinsics.areEqual(this.decorations, that.decorations)) return false;
    return true;
  }

  @Override public final int hashCode() {
    return decorations.hashCode();
  }

  @Override public final String toString() {
    return com.stripe.android.uicore.elements.a_2.i("BookingConfirmShopInfoLoadingListItem(decorations=", decorations, ")");
  }

  @Override public final List<SectionItem> getDecorations() {
    // Unchecked cast from the wildcard type; the stored list itself is returned.
    return (List<SectionItem>) decorations;
  }

  @Override
  public final boolean isContentEqual(AdapterItem otherItem) {
    return Intrinsics.areEqual(this, otherItem);
  }

  @Override
  public final boolean isSameItem(AdapterItem otherItem) {
    return otherItem instanceof BookingConfirmShopInfoLoadingListItem;
  }

  @Override public final void setDecorations(List<? extends SectionItem> decorations) {
    this.decorations = decorations;
  }
}
