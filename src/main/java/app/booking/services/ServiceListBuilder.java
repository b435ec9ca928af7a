/*
 * Helpers for the service list. withGaps decorates sections with spacing items in three passes
 * over a list, and toListItem converts a Service into a list row. withGaps calls setDecorations on
 * the sections it receives and returns those same objects in a new list, so the caller's sections
 * are changed too. ALL_CATEGORIES is a shared resource-backed label.
 */
package app.booking.services;

import app.booking.adapters.BookingChooseServiceAvailableServiceItem;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.services.Service;

import app.deeplink.ServiceFormatKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import recycler.section.Section;
import recycler.section.SectionItem;

import recycler.spacing.LeftGap;
import spacing.RightGap;
import recycler.spacing.SpacingDecorationItem;
import spacing.Spacings;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceListBuilder {
    public static final Text.ResText ALL_CATEGORIES = new Text.ResText(R.string.all_categories, null, 2, null);

    /**
     * Final decorations depend on position: index 0 becomes [LeftGap.spacedInstance, rightGap,
     * original..., Spacings.items] and index 1 becomes [RightGap.spacedInstance, leftGap,
     * original..., Spacings.items], alternating down the list. An empty input gives an empty
     * result.
     */
    public static <T extends Section> ArrayList<T> withGaps(List<T> sections) {
        LeftGap leftGap = LeftGap.instance;
        RightGap rightGap = RightGap.instance;
        // The singleton gap instances must be non-null; a null one throws before any section is
        // touched.
        Intrinsics.checkNotNullParameter(leftGap, "leftGap");
        Intrinsics.checkNotNullParameter(rightGap, "rightGap");

        // Add gaps to sections
        List<Section> spaced = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
        // Position counter whose parity picks the gap side in the first pass.
        int i = 0;
        for (Object obj : sections) {
            int i2 = i + 1;
            if (i >= 0) {
                Section section = (Section) obj;
                List<SectionItem> x = section.getDecorations();
                List<SpacingDecorationItem> gaps;
                // Even positions get a right gap and odd positions a left gap in this pass.
                int i3 = i % 2;
                if (i3 == 0) {
                    gaps = CollectionsKt.listOf(rightGap);
                } else if (i3 == 1) {
                    gaps = CollectionsKt.listOf(leftGap);
                } else {
                    gaps = CollectionsKt.listOf(new SpacingDecorationItem[]{leftGap, rightGap});
                }
                // plus(gaps, x) places the new gap ahead of the section's existing decorations.
                section.setDecorations(CollectionsKt.<SectionItem>plus(gaps, x));
                spaced.add(section);
                i = i2;
            } else {
                CollectionsKt.mutableListOf();
                throw null;
            }
        }

        // Add more gaps
        List<Section> alsoSpaced = new ArrayList(CollectionsKt.collectionSizeOrDefault(spaced, 10));
        // Counts positions again from 0 over the same order as the first pass.
        int j = 0;
        for (Object obj : spaced) {
            int i4 = j + 1;
            if (j >= 0) {
                Section section = (Section) obj;
                List<SectionItem> x_ = section.getDecorations();
                List gaps_;
                // The sides are swapped relative to the first pass: even positions now get the
                // spaced left gap.
                int i5 = j % 2;
                if (i5 == 0) {
                    gaps_ = CollectionsKt.listOf(LeftGap.spacedInstance);
                } else if (i5 == 1) {
                    gaps_ = CollectionsKt.listOf(RightGap.spacedInstance);
                } else {
                    gaps_ = EmptyList.INSTANCE;
                }
                // Prepending again puts this spaced gap in front of the gap added by the first
                // pass.
                section.setDecorations(CollectionsKt.<SectionItem>plus(gaps_, x_));
                alsoSpaced.add(section);
                j = i4;
            } else {
                CollectionsKt.mutableListOf();
                throw null;
            }
        }

        // Append the trailing spacing to each section
        ArrayList<Section> list = new ArrayList(CollectionsKt.collectionSizeOrDefault(alsoSpaced, 10));
        for (Section section : alsoSpaced) {
            List<SectionItem> x__ = section.getDecorations();
            Spacings items = Spacings.items;
            // Here the existing decorations come first, so Spacings.items ends up last, after
            // every gap and original decoration.
            section.setDecorations(CollectionsKt.<SectionItem>plus(x__, items));
            list.add(section);
        }

        // The unchecked cast holds because every element is one of the input sections of type T.
        return (ArrayList<T>) (ArrayList) list;
    }

    /**
     * Copies id, name and description from the service, and builds the duration and cost texts
     * through ServiceFormatKt. Each row starts with an empty trailing list.
     */
    public static BookingChooseServiceAvailableServiceItem toListItem(Service service, boolean isChecked, boolean isCartShowing) {
        String id_ = service.getId();
        String name = service.getName();
        String description = service.getDescription();
        Text durText = ServiceFormatKt.durationText(service);
        // Without a duration, an empty plain text stands in, so the row never holds a null
        // duration.
        if (durText == null) {
            durText = new Text.PlainText("");
        }
        Text.PlainText costText = ServiceFormatKt.costText(service);
        // The same empty-text fallback applies to cost.
        if (costText == null) {
            costText = new Text.PlainText("");
        }
        return new BookingChooseServiceAvailableServiceItem(id_, name, description, durText, costText, isChecked, isCartShowing, EmptyList.INSTANCE);
    }
}
