/*
 * Holds one shop row of the choose-location list and derives its display fields from a
 * ShopIdentity. The constructor stores the nine given values, then takes a name from whichever of
 * three ShopIdentity cases it receives. It sets the info fields only for the brand-name-and-alias
 * case. equals, hashCode and toString use exactly those nine values, so the derived fields never
 * affect comparison. As a Section, its decorations list can be replaced after construction.
 */
package app.booking.chooselocation2;

import recycler.adapter.ChooseBarberCellItemBase;
import app.search.ShopIdentity;
import recycler.section.Section;
import recycler.section.SectionItem;
import app.ui.util.UiHelpers;
import com.privovik.resources.Text;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LocationListItem extends ChooseBarberCellItemBase implements Section {
    /**
     * Set from the id parameter and never null; getId returns it, and the kind 0 click listeners
     * pass it on.
     */
    public final String itemId;
    /**
     * Holds the name chosen from infoDisplayMode: brand name, shop alias or shop name.
     */
    public final String address;
    public final String addressMultiLines;
    /**
     * The alias in the BrandNameAndAlias case, null in every other case.
     */
    public final String infoUrl;
    /**
     * Not final: setDecorations replaces it, which changes the results of equals and hashCode.
     */
    public List<? extends SectionItem> decorations;
    public final ShopIdentity infoDisplayMode;
    /**
     * 1 for BrandNameAndAlias and 2 for the other two cases.
     */
    public final int infoDisplayModeType;
    public final Text distanceText;
    public final String photoUrl;
    public final int photoPlaceholderBackground;
    public final boolean selected;
    public final boolean showDistanceView;

    @Override
    public final String getId() {
        return this.itemId;
    }

    @Override
    public final int hashCode() {
        // Folds the nine compared fields with a multiplier of 31, in the same order equals checks
        // them. Null photoUrl, distanceText or addressMultiLines adds 0, and booleans add 1 or 0.
        // Example: itemId "a" hashes to 97, and with selected true this gives (97*31+1)*31 = 93248
        // before infoDisplayMode is added. Overflow wraps silently.
        int iHashCode = ((((((this.itemId.hashCode() * 31) + (this.selected ? 1 : 0)) * 31) + this.infoDisplayMode.hashCode()) * 31) + (this.photoUrl == null ? 0 : this.photoUrl.hashCode())) * 31;
        int iHashCode2 = (iHashCode + Integer.hashCode(this.photoPlaceholderBackground)) * 31;
        Text text = this.distanceText;
        int iHashCode3 = (((iHashCode2 + (text == null ? 0 : text.hashCode())) * 31) + (this.showDistanceView ? 1 : 0)) * 31;
        String str = this.addressMultiLines;
        return ((iHashCode3 + (str != null ? str.hashCode() : 0)) * 31) + this.decorations.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the same fields as hashCode, so equal items always get equal hashes.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationListItem)) {
            return false;
        }
        LocationListItem locationListItem = (LocationListItem) other;
        if (!Intrinsics.areEqual(this.itemId, locationListItem.itemId)) {
            return false;
        }
        if (this.selected != locationListItem.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoDisplayMode, locationListItem.infoDisplayMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, locationListItem.photoUrl)) {
            return false;
        }
        if (this.photoPlaceholderBackground != locationListItem.photoPlaceholderBackground) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceText, locationListItem.distanceText)) {
            return false;
        }
        if (this.showDistanceView != locationListItem.showDistanceView) {
            return false;
        }
        // Decorations are compared as lists, element by element with equals.
        return Intrinsics.areEqual(this.addressMultiLines, locationListItem.addressMultiLines) && Intrinsics.areEqual(this.decorations, locationListItem.decorations);
    }

    @Override
    public final String toString() {
        // Prints only the nine compared fields, not the derived ones.
        String str = this.itemId;
        boolean z = this.selected;
        ShopIdentity shopIdentity = this.infoDisplayMode;
        String str2 = this.photoUrl;
        int i = this.photoPlaceholderBackground;
        Text text = this.distanceText;
        boolean z2 = this.showDistanceView;
        String str3 = this.addressMultiLines;
        List<? extends SectionItem> list = this.decorations;
        StringBuilder sb = new StringBuilder();
        sb.append("BookingChooseLocationListItem(id=");
        sb.append(str);
        sb.append(", selected=");
        sb.append(z);
        sb.append(", infoDisplayMode=");
        sb.append(shopIdentity);
        sb.append(", photoUrl=");
        sb.append(str2);
        sb.append(", photoPlaceholderBackground=");
        sb.append(i);
        sb.append(", distanceText=");
        sb.append(text);
        sb.append(", showDistanceView=");
        sb.append(z2);
        sb.append(", addressMultiLines=");
        sb.append(str3);
        sb.append(", decorations=");
        return UiHelpers.appendListWithChar(sb, list, ')');
    }

    @Override
    public final List<SectionItem> getDecorations() {
        return (List<SectionItem>) this.decorations;
    }

    @Override
    public final void setDecorations(java.util.List list) {
        this.decorations = list;
    }

    /**
     * True in exactly the same case where infoDisplayModeType is 1.
     */
    public final boolean isInfoAvailable;

    /**
     * Only id, infoDisplayMode and decorations must be non-null; photoUrl, distanceText and
     * addressMultiLines may be null.
     */
    public LocationListItem(String id, boolean selected, ShopIdentity infoDisplayMode, String photoUrl, int photoPlaceholderBackground, Text distanceText, boolean showDistanceView, String addressMultiLines, List<? extends SectionItem> decorations) {
        String shopName;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(infoDisplayMode, "infoDisplayMode");
        Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.itemId = id;
        this.selected = selected;
        this.infoDisplayMode = infoDisplayMode;
        this.photoUrl = photoUrl;
        this.photoPlaceholderBackground = photoPlaceholderBackground;
        this.distanceText = distanceText;
        this.showDistanceView = showDistanceView;
        this.addressMultiLines = addressMultiLines;
        this.decorations = decorations;
        // BrandNameAndAlias yields getBrandName, ShopAlias yields getShopAlias, and ShopName
        // yields getShopName.
        if (infoDisplayMode instanceof ShopIdentity.BrandNameAndAlias) {
            shopName = ((ShopIdentity.BrandNameAndAlias) infoDisplayMode).getBrandName();
        } else if (infoDisplayMode instanceof ShopIdentity.ShopAlias) {
            shopName = ((ShopIdentity.ShopAlias) infoDisplayMode).getShopAlias();
        } else {
            // Any other ShopIdentity type throws NoWhenBranchMatchedException, so a new subtype
            // needs a branch here.
            if (!(infoDisplayMode instanceof ShopIdentity.ShopName)) {
                throw new NoWhenBranchMatchedException();
            }
            shopName = ((ShopIdentity.ShopName) infoDisplayMode).getShopName();
        }
        this.address = shopName;
        // Example: a ShopAlias gives address = that alias, type 2, infoUrl null and
        // isInfoAvailable false.
        this.infoDisplayModeType = infoDisplayMode instanceof ShopIdentity.BrandNameAndAlias ? 1 : 2;
        this.infoUrl = infoDisplayMode instanceof ShopIdentity.BrandNameAndAlias ? ((ShopIdentity.BrandNameAndAlias) infoDisplayMode).getAlias() : null;
        this.isInfoAvailable = infoDisplayMode instanceof ShopIdentity.BrandNameAndAlias;
    }
}
