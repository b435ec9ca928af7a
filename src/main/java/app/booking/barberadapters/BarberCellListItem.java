/*
 * Immutable adapter item for one barber row, holding display data plus the selected flag that the
 * binder and click listeners read. The constructor sets its id from the barber id, so row identity
 * follows the barber. equals and hashCode both cover the same eight fields, namely every displayed
 * value and the selection. itemId is left out of both because it is always equal to barberId.
 */
package app.booking.barberadapters;

import com.privovik.resources.Image;
import com.privovik.resources.Text;

import addpromocode.ReviewFlowHelper;
import recycler.adapter.ChooseBarberCellItemBase;

public final class BarberCellListItem extends ChooseBarberCellItemBase {
    /**
     * Resolved against a context when the cell binds, so this holds a resource-backed text rather
     * than a ready string.
     */
    public final Text barberAvailability;
    public final String barberId;
    public final Text barberName;
    public final String barberNameInitials;
    /**
     * Nullable: the constructor does not check it, and hashCode maps null to 0.
     */
    public final String barberPhotoUrl;
    /**
     * Together with selected being false, this decides whether the info button is visible.
     */
    public final boolean hasInstagram;
    /**
     * Always equal to barberId, since the constructor copies it; getId returns this value.
     */
    public final String itemId;
    /**
     * Nullable. When it is null the binder clears the lock drawable and hides the icon.
     */
    public final Image lockedImage;
    /**
     * Part of equals, so toggling selection yields a content change for the same barber id.
     */
    public final boolean selected;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarberCellListItem)) {
            return false;
        }
        BarberCellListItem barberCellListItem = (BarberCellListItem) obj;
        // References are compared with areEqual, which accepts a null photo URL or lock image on
        // either side. The two booleans use ==.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.barberId, barberCellListItem.barberId) && kotlin.jvm.internal.Intrinsics.areEqual(this.barberName, barberCellListItem.barberName) && kotlin.jvm.internal.Intrinsics.areEqual(this.barberNameInitials, barberCellListItem.barberNameInitials) && kotlin.jvm.internal.Intrinsics.areEqual(this.barberPhotoUrl, barberCellListItem.barberPhotoUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.barberAvailability, barberCellListItem.barberAvailability) && this.hasInstagram == barberCellListItem.hasInstagram && kotlin.jvm.internal.Intrinsics.areEqual(this.lockedImage, barberCellListItem.lockedImage) && this.selected == barberCellListItem.selected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in the same eight fields as equals, in field order, multiplying by 31 between
        // steps. The two Text fields go through hashStep with 31, the nullable URL and image add 0
        // when null, and the booleans add 1 or 0. Equal items therefore always hash equally.
        int hashCode = this.barberId.hashCode() * 31;
        int nameHash = ReviewFlowHelper.hashStep(this.barberName, hashCode, 31);
        int initialsHash = (this.barberNameInitials.hashCode() + nameHash) * 31;
        String photoUrl = this.barberPhotoUrl;
        int photoHash = (initialsHash + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
        int availabilityHash = ReviewFlowHelper.hashStep(this.barberAvailability, photoHash, 31);
        int i2 = (availabilityHash + (this.hasInstagram ? 1 : 0)) * 31;
        Image image = this.lockedImage;
        int hashCode2 = (i2 + (image == null ? 0 : image.hashCode())) * 31;
        // Worked final step: if hashCode2 is 310 and selected is true, the result is 311; with
        // selected false it stays 310.
        return hashCode2 + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        String barberId = this.barberId;
        Text barberName = this.barberName;
        String barberNameInitials = this.barberNameInitials;
        String barberPhotoUrl = this.barberPhotoUrl;
        Text barberAvailability = this.barberAvailability;
        boolean hasInstagram = this.hasInstagram;
        Image lockedImage = this.lockedImage;
        boolean selected = this.selected;
        StringBuilder sb = new StringBuilder();
        sb.append("BookingChooseBarberCellListItem(barberId=");
        sb.append(barberId);
        sb.append(", barberName=");
        sb.append(barberName);
        sb.append(", barberNameInitials=");
        android.support.v4.media.c_2.j(sb, barberNameInitials, ", barberPhotoUrl=", barberPhotoUrl, ", barberAvailability=");
        sb.append(barberAvailability);
        sb.append(", hasInstagram=");
        sb.append(hasInstagram);
        sb.append(", lockedImage=");
        sb.append(lockedImage);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final String getId() {
        // Returns itemId, the barber id, so diffing treats two items for the same barber as the
        // same row.
        return this.itemId;
    }

    /**
     * barberPhotoUrl and lockedImage may be null. The four other reference parameters are
     * null-checked and throw with the parameter name if missing.
     */
    public BarberCellListItem(String barberId, Text barberName, String barberNameInitials, String barberPhotoUrl, Text barberAvailability, boolean hasInstagram, Image lockedImage, boolean selected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barberId, "barberId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barberName, "barberName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barberNameInitials, "barberNameInitials");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barberAvailability, "barberAvailability");
        this.barberId = barberId;
        this.barberName = barberName;
        this.barberNameInitials = barberNameInitials;
        this.barberPhotoUrl = barberPhotoUrl;
        this.barberAvailability = barberAvailability;
        this.hasInstagram = hasInstagram;
        this.lockedImage = lockedImage;
        this.selected = selected;
        // Copying barberId here keeps getId() and the barberId that the click listeners send in
        // step.
        this.itemId = barberId;
    }
}
