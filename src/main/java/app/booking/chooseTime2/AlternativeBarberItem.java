/*
 * Holds everything one barber cell shows: the barber, the name text and initials, an optional
 * photo URL, an availability text, an Instagram flag and a selection flag. The list identity comes
 * from the barber's id, which is read once in the constructor. Equality and hashing cover the
 * seven constructor values, so a selected and an unselected item for the same barber have the same
 * id but are not equal. All fields are final, so an item never changes after it is built.
 */
package app.booking.chooseTime2;

import addpromocode.ReviewFlowHelper;

import recycler.adapter.ChooseBarberCellItemBase;

import com.privovik.resources.Text;
import com.privovik.squire.data.features.barbers.Barber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Nothing can modify an instance, so a change such as selection needs a new item built for the
 * same barber.
 */
public final class AlternativeBarberItem extends ChooseBarberCellItemBase {

    public final Barber barber;
    public final Text barberName;
    public final String barberNameInitials;
    public final String barberPhotoUrl;
    public final Text barberAvailability;
    public final boolean hasInstagram;
    public final boolean selected;
    /**
     * Cached from barber.getId() at construction, so getId never calls back into the barber.
     */
    public final String barberId;

    /**
     * The photo URL is the only reference that is not null-checked. A null URL is stored as is,
     * hashes as 0 and prints as "null".
     */
    public AlternativeBarberItem(Barber barber, Text barberName, String barberNameInitials, String barberPhotoUrl, Text barberAvailability, boolean hasInstagram, boolean selected) {
        super();
        Intrinsics.checkNotNullParameter(barber, "barber");
        Intrinsics.checkNotNullParameter(barberName, "barberName");
        Intrinsics.checkNotNullParameter(barberNameInitials, "barberNameInitials");
        Intrinsics.checkNotNullParameter(barberAvailability, "barberAvailability");
        this.barber = barber;
        this.barberName = barberName;
        this.barberNameInitials = barberNameInitials;
        this.barberPhotoUrl = barberPhotoUrl;
        this.barberAvailability = barberAvailability;
        this.hasInstagram = hasInstagram;
        this.selected = selected;
        // Runs after the null check on barber, so a null barber fails on that check before this
        // line is reached.
        this.barberId = barber.getId();
    }

    public Barber getBarber() {
        return this.barber;
    }

    public Text getBarberName() {
        return this.barberName;
    }

    public String getBarberNameInitials() {
        return this.barberNameInitials;
    }

    public String getBarberPhotoUrl() {
        return this.barberPhotoUrl;
    }

    public Text getBarberAvailability() {
        return this.barberAvailability;
    }

    public boolean getHasInstagram() {
        return this.hasInstagram;
    }

    public boolean getSelected() {
        return this.selected;
    }

    /**
     * The id depends only on the barber. A change to the name, availability or selection keeps the
     * same id.
     */
    @Override
    public String getId() {
        return this.barberId;
    }

    /**
     * Folds the fields in constructor order with multiplier 31. Each boolean adds 1 or 0, and the
     * selected flag is added last with no further multiply. barberId is left out because it is
     * taken from barber.
     */
    public int hashCode() {
        int hashCode = this.barber.hashCode() * 31;
        int nameHash = ReviewFlowHelper.hashStep(this.barberName, hashCode, 31);
        int initialsHash = com.stripe.android.uicore.elements.a_2.f(this.barberNameInitials, nameHash, 31);
        String photoUrl = this.barberPhotoUrl;
        int photoHash = (initialsHash + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
        int availabilityHash = ReviewFlowHelper.hashStep(this.barberAvailability, photoHash, 31);
        int instagramHash = (availabilityHash + (this.hasInstagram ? 1 : 0)) * 31;
        return instagramHash + (this.selected ? 1 : 0);
    }

    public java.lang.String toString() {
        Barber barber = this.barber;
        Text barberName = this.barberName;
        String barberNameInitials = this.barberNameInitials;
        String barberPhotoUrl = this.barberPhotoUrl;
        Text barberAvailability = this.barberAvailability;
        boolean hasInstagram = this.hasInstagram;
        boolean selected = this.selected;
        StringBuilder sb = new StringBuilder();
        sb.append("AlternativeBarberItem(barber=");
        sb.append(barber);
        sb.append(", barberName=");
        sb.append(barberName);
        sb.append(", barberNameInitials=");
        android.support.v4.media.c_2.j(sb, barberNameInitials, ", barberPhotoUrl=", barberPhotoUrl, ", barberAvailability=");
        return android.support.v4.media.a_2.f(sb.append(barberAvailability).append(", hasInstagram=").append(hasInstagram)
                .append(", selected="), selected, ")");
    }

    /**
     * Compares the same seven values that hashCode uses and ignores barberId, so equal items
     * always hash the same.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlternativeBarberItem)) {
            return false;
        }
        AlternativeBarberItem alternativeBarberItem = (AlternativeBarberItem) obj;
        if (!Intrinsics.areEqual(this.barber, alternativeBarberItem.barber) || !Intrinsics.areEqual(this.barberName, alternativeBarberItem.barberName) || !Intrinsics.areEqual(this.barberNameInitials, alternativeBarberItem.barberNameInitials) || !Intrinsics.areEqual(this.barberPhotoUrl, alternativeBarberItem.barberPhotoUrl) || !Intrinsics.areEqual(this.barberAvailability, alternativeBarberItem.barberAvailability) || this.hasInstagram != alternativeBarberItem.hasInstagram || this.selected != alternativeBarberItem.selected) {
            return false;
        }
        return true;
    }
}
