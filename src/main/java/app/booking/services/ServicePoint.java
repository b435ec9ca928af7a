/*
 * Immutable pair of a list row and a Point2 position, with equality, hashing and text over both
 * fields.
 */
package app.booking.services;

import app.booking.adapters.BookingChooseServiceAvailableServiceItem;

import geometry.Point2;

import kotlin.jvm.internal.Intrinsics;

public final class ServicePoint {
    public final BookingChooseServiceAvailableServiceItem listItem;
    public final Point2 point;

    public ServicePoint(BookingChooseServiceAvailableServiceItem listItem2, Point2 point2) {
        // Both arguments must be non-null; otherwise this throws, and hashCode relies on that.
        Intrinsics.checkNotNullParameter(listItem2, "listItem");
        Intrinsics.checkNotNullParameter(point2, "point");
        this.listItem = listItem2;
        this.point = point2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServicePoint)) {
            return false;
        }
        ServicePoint that = (ServicePoint) other;
        if (!Intrinsics.areEqual(this.listItem, that.listItem)) {
            return false;
        }
        // Two points are equal only when both the row and the position are equal.
        return Intrinsics.areEqual(this.point, that.point);
    }

    @Override
    public int hashCode() {
        int result = this.listItem.hashCode();
        // Hash is the row hash times 31 plus the point hash; e.g. hashes 3 and 4 give 97.
        return (result * 31) + this.point.hashCode();
    }

    @Override
    public String toString() {
        return "ServicePoint(listItem=" + this.listItem + ", point=" + this.point + ")";
    }
}
