/*
 * Diffable list cell holding an id, the search display state, five display flags and a decorations
 * list that setDecorations can replace. Equality, hashing and toString all cover the same eight
 * fields, so two cells built from equal values compare equal, and a diff treats any flag or
 * decoration change as a content change.
 */
package app.booking.chooselocation2;

import recycler.adapter.ChooseBarberCellItemBase;
import recycler.section.Section;
import recycler.section.SectionItem;

import java.util.ArrayList;
import java.util.List;

public final class NearbyAndSearchListItem extends ChooseBarberCellItemBase implements Section {
  public final String id;
  public final app.search.SearchDisplayState searchState;
  public final boolean shouldShowSearch;
  public final boolean searchShimmering;
  public final boolean nearbyShimmering;
  public final boolean nearbyLocationProcessing;
  public final boolean nearbyChecked;
  /**
   * The only mutable field; equals and hashCode both read it, so a cell's hash changes when its
   * decorations are replaced.
   */
  public List<? extends SectionItem> items;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NearbyAndSearchListItem)) {
      return false;
    }
    NearbyAndSearchListItem nearbyAndSearchListItem = (NearbyAndSearchListItem) obj;
    // Fields are compared in declaration order and the first difference returns false; id,
    // searchState and items use null-safe equals.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, nearbyAndSearchListItem.id)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.searchState, nearbyAndSearchListItem.searchState)) {
      return false;
    }
    if (this.shouldShowSearch != nearbyAndSearchListItem.shouldShowSearch) {
      return false;
    }
    if (this.searchShimmering != nearbyAndSearchListItem.searchShimmering) {
      return false;
    }
    if (this.nearbyShimmering != nearbyAndSearchListItem.nearbyShimmering) {
      return false;
    }
    if (this.nearbyLocationProcessing != nearbyAndSearchListItem.nearbyLocationProcessing) {
      return false;
    }
    if (this.nearbyChecked != nearbyAndSearchListItem.nearbyChecked) {
      return false;
    }
    return kotlin.jvm.internal.Intrinsics.areEqual(this.items, nearbyAndSearchListItem.items);
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier hash over id, searchState, the five flags as 1 or 0, and then items, with
    // int overflow wrapping. Example: with every flag false the result is items' hash plus
    // (idHash*31 + stateHash)*31^6.
    return this.items.hashCode() + ((((((((((((this.searchState.hashCode() + (this.id.hashCode() * 31)) * 31) + (this.shouldShowSearch ? 1 : 0)) * 31) + (this.searchShimmering ? 1 : 0)) * 31) + (this.nearbyShimmering ? 1 : 0)) * 31) + (this.nearbyLocationProcessing ? 1 : 0)) * 31) + (this.nearbyChecked ? 1 : 0)) * 31);
  }

  @Override
  public final String toString() {
    String str = this.id;
    app.search.SearchDisplayState bookingSearchAddress = this.searchState;
    boolean z = this.shouldShowSearch;
    boolean z2 = this.searchShimmering;
    boolean z3 = this.nearbyShimmering;
    boolean z4 = this.nearbyLocationProcessing;
    boolean z5 = this.nearbyChecked;
    List<? extends SectionItem> list = this.items;
    // The text starts with this prefix and labels the items field as decorations.
    StringBuilder sb2 = new StringBuilder("BookingChooseLocationNearbyAndSearchListItem(id=");
    sb2.append(str);
    sb2.append(", searchState=");
    sb2.append(bookingSearchAddress);
    sb2.append(", shouldShowSearch=");
    android.support.v4.media.a_2.i(sb2, z, ", searchShimmering=", z2, ", nearbyShimmering=");
    android.support.v4.media.a_2.i(sb2, z3, ", nearbyLocationProcessing=", z4, ", nearbyChecked=");
    sb2.append(z5);
    sb2.append(", decorations=");
    sb2.append(list);
    sb2.append(")");
    return sb2.toString();
  }

  public NearbyAndSearchListItem(String id, app.search.SearchDisplayState bookingSearchAddress, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, List<? extends SectionItem> list) {
    // id, searchState and decorations must be non-null; the five booleans follow in field order:
    // show search, search shimmer, nearby shimmer, nearby processing, nearby checked.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingSearchAddress, "searchState");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "decorations");
    this.id = id;
    this.searchState = bookingSearchAddress;
    this.shouldShowSearch = z;
    this.searchShimmering = z2;
    this.nearbyShimmering = z3;
    this.nearbyLocationProcessing = z4;
    this.nearbyChecked = z5;
    this.items = list;
  }

  @Override
  public final List<SectionItem> getDecorations() {
    // Unchecked cast of the stored list itself, not a copy.
    return (List<SectionItem>) this.items;
  }

  @Override
  public final String getId() {
    return this.id;
  }

  @Override
  public final void setDecorations(java.util.List arrayList) {
    this.items = arrayList;
  }
}
