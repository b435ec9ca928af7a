/*
 * A single shared list row that carries only a spacing decoration, built from the grid_0_75
 * dimension. The decoration lives in a static field, so setDecoration called through any instance
 * changes what every instance returns from getSections. No equals is declared, so content equality
 * falls back to object identity, which INSTANCE meets with itself.
 */
package app.booking.chooseTime2;

import com.privovik.SquireHobokenHair.R;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.AdapterItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import recycler.section.SectionContainer;
import recycler.section.SectionItem;
import recycler.spacing.SpacingDecoration;

public final class DefaultDecorationItem implements AdapterItem, SectionContainer {
    public static final DefaultDecorationItem INSTANCE;
    /**
     * Static and mutable, and read each time getSections runs, so the latest assignment wins.
     */
    public static SectionItem defaultDecoration;

    public final SectionItem getDefaultDecoration() {
        return defaultDecoration;
    }

    @Override // recycler.section.SectionContainer
    public void setDecoration(SectionItem sectionItem) {
        Intrinsics.checkNotNullParameter(sectionItem, "<set-?>");
        defaultDecoration = sectionItem;
    }

    static {
        // The instance reads the static field only when asked, so a decoration set after INSTANCE
        // is created still reaches it.
        DefaultDecorationItem defaultDecorationItem = new DefaultDecorationItem();
        INSTANCE = defaultDecorationItem;
        defaultDecoration = new SpacingDecoration(R.dimen.grid_0_75);
    }

    @Override // recycler.section.SectionContainer
    public List<SectionItem> getSections() {
        return CollectionsKt.listOf(getDefaultDecoration());
    }

    @Override // recycler.section.SectionContainer
    public void collectSections(ArrayList list) {
        SectionContainer.DefaultImpls.collectSections(this, list);
    }

    @Override // recycler.adapter.AdapterItem
    public boolean isContentEqual(AdapterItem newItem) {
        return Intrinsics.areEqual(this, newItem);
    }

    @Override // recycler.adapter.AdapterItem
    public boolean isSameItem(AdapterItem newItem) {
        return newItem instanceof DefaultDecorationItem;
    }
}
