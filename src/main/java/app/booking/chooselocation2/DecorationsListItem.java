/*
 * A list row that carries only a list of section decorations, serving as both an adapter item and
 * a Section. Any two DecorationsListItem instances count as the same row. Content equality goes
 * through equals, which this class doesn't override, so only the same instance counts as
 * unchanged.
 */
package app.booking.chooselocation2;

import recycler.adapter.AdapterItem;
import recycler.section.Section;
import recycler.section.SectionItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DecorationsListItem implements AdapterItem, Section {

    /**
     * Holds the list passed in rather than a copy; setDecorations replaces it wholesale.
     */
    public List<? extends SectionItem> decorations;

    @Override
    public final boolean isContentEqual(AdapterItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean isSameItem(AdapterItem other) {
        // Matches any other DecorationsListItem, whatever its decorations.
        return other instanceof DecorationsListItem;
    }

    @Override
    public final List<SectionItem> getDecorations() {
        return (List<SectionItem>) this.decorations;
    }

    @Override
    public final void setDecorations(java.util.List list) {
        this.decorations = list;
    }

    public DecorationsListItem(List<? extends SectionItem> decorations) {
        Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.decorations = decorations;
    }
}
