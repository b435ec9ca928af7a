/*
 * Holds the data for the shop header row and derives from the ShopIdentity mode the values the
 * row's binder reads: the title, its line limit, the alias and whether the alias shows. Equality,
 * hashing and toString cover only the constructor inputs; the derived fields are left out because
 * they follow from infoDisplayMode. The decorations list is the only reassignable field, and since
 * it takes part in equals and hashCode, replacing it changes both.
 */
package booking.confirm;

import java.util.ArrayList;
import java.util.List;

import recycler.section.Section;
import recycler.section.SectionItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import recycler.adapter.ChooseBarberCellItemBase;
import app.search.ShopIdentity;

public final class ShopInfoListItem extends ChooseBarberCellItemBase implements Section {
    public final String id;
    public final ShopIdentity infoDisplayMode;
    public final String photoUrl;
    public final int photoPlaceholderBackground;
    public final String addressMultiLines;
    /**
     * Not final, because setDecorations replaces it after construction.
     */
    public List<? extends SectionItem> decorations;
    public final String title;
    public final int titleMaxLines;
    public final String alias;
    public final boolean aliasVisible;

    public ShopInfoListItem(String id, ShopIdentity infoDisplayMode, String photoUrl, int photoPlaceholderBackground, String addressMultiLines, List<? extends SectionItem> decorations) {
        super();
        this.id = id;
        this.infoDisplayMode = infoDisplayMode;
        this.photoUrl = photoUrl;
        this.photoPlaceholderBackground = photoPlaceholderBackground;
        this.addressMultiLines = addressMultiLines;
        this.decorations = decorations;
        String name;
        // The title comes from whichever name the mode carries, brand name, shop name or shop
        // alias; a null mode or any other subtype ends in NoWhenBranchMatchedException.
        if (infoDisplayMode instanceof ShopIdentity.BrandNameAndAlias) {
            name = ((ShopIdentity.BrandNameAndAlias) infoDisplayMode).getBrandName();
        } else if (infoDisplayMode instanceof ShopIdentity.ShopName) {
            name = ((ShopIdentity.ShopName) infoDisplayMode).getShopName();
        } else {
            if (!(infoDisplayMode instanceof ShopIdentity.ShopAlias)) {
                throw new NoWhenBranchMatchedException();
            }
            name = ((ShopIdentity.ShopAlias) infoDisplayMode).getShopAlias();
        }
        this.title = name;
        // The title gets a single line when an alias is shown below it
        this.titleMaxLines = infoDisplayMode instanceof ShopIdentity.BrandNameAndAlias ? 1 : 2;
        // alias stays null for every mode except BrandNameAndAlias.
        this.alias = infoDisplayMode instanceof ShopIdentity.BrandNameAndAlias ? ((ShopIdentity.BrandNameAndAlias) infoDisplayMode).getAlias() : null;
        // For example, a BrandNameAndAlias mode yields titleMaxLines 1, its alias and aliasVisible
        // true, while a ShopAlias mode yields its alias as the title, titleMaxLines 2, alias null
        // and aliasVisible false.
        this.aliasVisible = infoDisplayMode instanceof ShopIdentity.BrandNameAndAlias;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopInfoListItem)) {
            return false;
        }
        ShopInfoListItem item = (ShopInfoListItem) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
        // nullable fields compare without a separate null check.
        if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoDisplayMode, item.infoDisplayMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, item.photoUrl)) {
            return false;
        }
        if (this.photoPlaceholderBackground != item.photoPlaceholderBackground) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressMultiLines, item.addressMultiLines)) {
            return false;
        }
        // The decorations are compared with list equality, element by element, not by identity.
        if (!Intrinsics.areEqual(this.decorations, item.decorations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the same six fields that equals compares, so equal items hash
        // alike; id, infoDisplayMode and decorations are dereferenced directly and must be
        // non-null, while a null photoUrl or address contributes 0.
        int result = this.id.hashCode();
        result = result * 31 + this.infoDisplayMode.hashCode();
        result = result * 31 + (this.photoUrl == null ? 0 : this.photoUrl.hashCode());
        result = result * 31 + this.photoPlaceholderBackground;
        result = result * 31 + (this.addressMultiLines == null ? 0 : this.addressMultiLines.hashCode());
        result = result * 31 + this.decorations.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String id = this.id;
        ShopIdentity infoDisplayMode = this.infoDisplayMode;
        String photoUrl = this.photoUrl;
        int photoPlaceholderBackground = this.photoPlaceholderBackground;
        String addressMultiLines = this.addressMultiLines;
        List<? extends SectionItem> decorations = this.decorations;
        return "BookingConfirmShopInfoListItem(id=" + id + ", infoDisplayMode=" + infoDisplayMode + ", photoUrl=" + photoUrl + ", photoPlaceholderBackground=" + photoPlaceholderBackground + ", addressMultiLines=" + addressMultiLines + ", decorations=" + decorations + ")";
    }

    @Override
    public final List<SectionItem> getDecorations() {
        // Returns the stored list itself through an unchecked cast, not a copy.
        return (List<SectionItem>) this.decorations;
    }

    @Override
    public final void setDecorations(List<? extends SectionItem> decorations) {
        // Stores that same list object.
        this.decorations = decorations;
    }

    /** The title's line count, as the row's binder reads it. */
    public final int getDisplayModeType() {
        return this.titleMaxLines;
    }

    /** The alias shown under the title, as the row's binder reads it. */
    public final String getDisplayModeLabel() {
        return this.alias;
    }

    /** Whether the alias shows, as the row's binder reads it. */
    public final boolean isPrimaryMode() {
        return this.aliasVisible;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
