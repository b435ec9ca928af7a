/*
 * List item for an all-caps section title, holding an id, a replaceable list of section
 * decorations and the Text to display. Equality, hashing and toString cover all three fields, so
 * two items with the same id but different decorations are unequal. The id and the decorations are
 * exposed through the Section contract.
 */
package app.delegates;

import com.privovik.resources.Text;

import java.util.ArrayList;
import java.util.List;

import d40.HashUtils;
import recycler.adapter.ChooseBarberCellItemBase;
import recycler.section.Section;
import recycler.section.SectionItem;
import kotlin.jvm.internal.Intrinsics;

public final class AllCapsTitleItem extends ChooseBarberCellItemBase implements Section {
    public final String id;
    /**
     * Not final: setDecorations replaces it after construction, which also changes what equals and
     * hashCode return.
     */
    public List<? extends SectionItem> decorations;
    public final Text title;

    public AllCapsTitleItem(String id, List<? extends SectionItem> decorations, Text title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(decorations, "decorations");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.decorations = decorations;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllCapsTitleItem)) {
            return false;
        }
        AllCapsTitleItem allCapsTitleItem = (AllCapsTitleItem) other;
        return Intrinsics.areEqual(this.id, allCapsTitleItem.id) && Intrinsics.areEqual(this.decorations, allCapsTitleItem.decorations) && Intrinsics.areEqual(this.title, allCapsTitleItem.title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode() + HashUtils.b(this.decorations, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AllCapsTitleItem(id=" + this.id + ", decorations=" + this.decorations + ", title=" + this.title + ")";
    }

    @Override
    public final List<SectionItem> getDecorations() {
        // Unchecked cast that returns the stored list object itself.
        return (List<SectionItem>) this.decorations;
    }

    @Override
    public final void setDecorations(List<? extends SectionItem> list) {
        // Accepts any list, including null, because only the constructor checks its argument.
        this.decorations = list;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
