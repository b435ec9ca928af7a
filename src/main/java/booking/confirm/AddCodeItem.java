/*
 * List item model for the add-code row, carrying a non-null id, a replaceable list of section
 * decorations and the visible flag AddCodeBinder reads.
 */
package booking.confirm;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.ChooseBarberCellItemBase;
import recycler.section.Section;
import recycler.section.SectionItem;
import kotlin.jvm.internal.Intrinsics;

public final class AddCodeItem extends ChooseBarberCellItemBase implements Section {

    public final String id;
    public List<? extends SectionItem> decorations;
    public final boolean visible;

    public AddCodeItem(String id, List<? extends SectionItem> decorations, boolean visible) {
        // A null id or decorations throws NullPointerException here, while setDecorations below
        // stores its argument without any check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.id = id;
        this.decorations = decorations;
        this.visible = visible;
    }

    @Override
    public final List<SectionItem> getDecorations() {
        // Unchecked cast from the wildcard list; the list object last given to the constructor or
        // setter is returned.
        return (List<SectionItem>) this.decorations;
    }

    @Override
    public final void setDecorations(List<? extends SectionItem> arrayList) {
        this.decorations = arrayList;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
