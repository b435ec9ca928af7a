/*
 * Holds the data for one taxes-and-fees row: an id, two resource texts and a list of section
 * decorations. It serves Section through getId, getDecorations and setDecorations. The constructor
 * rejects a null id, text or decorations list.
 */
package app.booking.thankyou2;

import com.privovik.resources.Text;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.ChooseBarberCellItemBase;
import recycler.section.Section;
import recycler.section.SectionItem;

public final class TaxesAndFeesItem extends ChooseBarberCellItemBase implements Section {
    public final String id;
    public final Text taxesText;
    public final Text feesText;
    /**
     * The only mutable field, so the Section methods can replace the decorations after
     * construction. setDecorations stores its argument without a null check.
     */
    public List<? extends SectionItem> decorations;

    public TaxesAndFeesItem(String id, Text taxesText, Text feesText, List<? extends SectionItem> decorations) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taxesText, "taxesText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feesText, "feesText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.id = id;
        this.taxesText = taxesText;
        this.feesText = feesText;
        this.decorations = decorations;
    }

    @Override  // Section
    public final List<SectionItem> getDecorations() {
        // This unchecked cast of the wildcard list hands back the stored reference itself, not a
        // copy.
        return (List<SectionItem>) this.decorations;
    }

    @Override  // Section
    public final String getId() {
        return this.id;
    }

    @Override  // Section
    public final void setDecorations(List decorations) {
        this.decorations = decorations;
    }
}
