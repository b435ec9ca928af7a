/*
 * Holds the data for one status row: an id, an icon and title as resources, an optional label, and
 * a list of section decorations. It serves Section through getId, getDecorations and
 * setDecorations. StatusItemBinder reads icon, title and label from it.
 */
package app.booking.thankyou2;

import com.privovik.resources.Image;
import com.privovik.resources.Text;
import com.privovik.squireui.label.Label;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.ChooseBarberCellItemBase;
import recycler.section.Section;
import recycler.section.SectionItem;

public final class StatusItem extends ChooseBarberCellItemBase implements Section {
    public final String id;
    public final Image icon;
    public final Text title;
    /**
     * The only mutable field, so the Section methods can replace the decorations after
     * construction. setDecorations stores its argument without a null check.
     */
    public List<? extends SectionItem> decorations;
    /**
     * May be null. StatusItemBinder then hides the status view.
     */
    public final Label label;

    public StatusItem(String id, Image icon, Text title, List<? extends SectionItem> decorations, Label label) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon, "icon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.decorations = decorations;
        this.label = label;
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
        // Replaces the whole list. The old list is no longer referenced by this item.
        this.decorations = decorations;
    }
}
