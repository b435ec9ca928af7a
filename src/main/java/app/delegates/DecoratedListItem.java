/*
 * Adapter item that carries only a list of section decorations and no content of its own. Equality
 * and hashing depend on that list alone. Any two DecoratedListItem instances count as the same
 * item, and their content counts as equal only when equals holds.
 */
package app.delegates;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.AdapterItem;
import recycler.section.Section;
import recycler.section.SectionItem;
import kotlin.jvm.internal.Intrinsics;

public final class DecoratedListItem implements AdapterItem, Section {
    public List<? extends SectionItem> decorations;

    public DecoratedListItem(List<? extends SectionItem> decorations) {
        Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.decorations = decorations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecoratedListItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.decorations, ((DecoratedListItem) other).decorations);
    }

    @Override
    public final int hashCode() {
        return this.decorations.hashCode();
    }

    @Override
    public final String toString() {
        return com.stripe.android.uicore.elements.a_2.i("DecoratedListItem(decorations=", this.decorations, ")");
    }

    @Override
    public final List<SectionItem> getDecorations() {
        return (List<SectionItem>) this.decorations;
    }

    @Override
    public final void setDecorations(List<? extends SectionItem> list) {
        // Replaces the list without the null check the constructor applies.
        this.decorations = list;
    }

    @Override
    public final boolean isContentEqual(AdapterItem otherItem) {
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean isSameItem(AdapterItem other) {
        // Identity is by type only: two items with different decorations are the same item but not
        // content-equal.
        return other instanceof DecoratedListItem;
    }
}
