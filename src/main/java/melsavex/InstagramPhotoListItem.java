/*
 * List item that wraps one InstagramPhoto for the recycler adapter. Identity, content comparison,
 * equality and hashing all depend only on the wrapped photo.
 */
package melsavex;

import recycler.adapter.AdapterItem;

import com.privovik.squire.data.features.common.InstagramPhoto;

import kotlin.jvm.internal.Intrinsics;

public final class InstagramPhotoListItem implements AdapterItem {
    public final InstagramPhoto photo;

    public InstagramPhotoListItem(InstagramPhoto photo) {
        super();
        // A null photo is rejected here, so hashCode can rely on the field being set.
        Intrinsics.checkNotNullParameter(photo, "photo");
        this.photo = photo;
    }

    @Override
    public final boolean isSameItem(AdapterItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean isContentEqual(AdapterItem other) {
        boolean value;
        // Returns false for items of any other type, even when both are AdapterItems.
        if ((other instanceof InstagramPhotoListItem) && Intrinsics.areEqual(photo, ((InstagramPhotoListItem) other).photo)) {
            value = true;
        } else {
            value = false;
        }

        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InstagramPhotoListItem)) {
            return false;
        } else {
            InstagramPhotoListItem src = (InstagramPhotoListItem) other;
            if (!Intrinsics.areEqual(this.photo, src.photo)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.photo.hashCode();
    }

    @Override
    public final String toString() {
        return "BookingChooseMelsaVexInfoCellListItem(photo=" + this.photo + ")";
    }
}
