/*
 * List item holding a replaceable list of section decorations. Any two such items count as the
 * same item for diffing, but their contents match only when equals says so, which here is identity
 * because equals is not overridden.
 */
package app.booking.chooselocation2;

import adapter.DiffableItem;
import recycler.section.Section;
import recycler.section.SectionItem;

import java.util.ArrayList;
import java.util.List;

public final class DecorationsListItem2 implements DiffableItem, Section {
  public List<? extends SectionItem> items;

  public DecorationsListItem2(List<? extends SectionItem> list) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "decorations");
    this.items = list;
  }

  @Override
  public final List<SectionItem> getDecorations() {
    // Unchecked cast of the stored list itself, not a copy.
    return (List<SectionItem>) this.items;
  }

  @Override
  public final boolean areContentsTheSame(DiffableItem other) {
    return kotlin.jvm.internal.Intrinsics.areEqual(this, other);
  }

  @Override
  public final void setDecorations(java.util.List arrayList) {
    this.items = arrayList;
  }

  @Override
  public final boolean areItemsTheSame(DiffableItem other) {
    return other instanceof DecorationsListItem2;
  }
}
