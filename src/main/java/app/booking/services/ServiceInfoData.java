/*
 * Value pairing a ServicePoint with a cart-showing flag, with equality, hashing and text built
 * from both fields.
 */
package app.booking.services;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceInfoData {
    public final boolean isCartShowing;
    public final ServicePoint servicePoint;

    public ServiceInfoData(ServicePoint servicePoint2, boolean isCartShowing2) {
        // A null servicePoint throws here, which is why hashCode can call servicePoint.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(servicePoint2, "servicePoint");
        this.servicePoint = servicePoint2;
        this.isCartShowing = isCartShowing2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceInfoData)) {
            return false;
        }
        ServiceInfoData that = (ServiceInfoData) other;
        if (!Intrinsics.areEqual(this.servicePoint, that.servicePoint)) {
            return false;
        }
        return this.isCartShowing == that.isCartShowing;
    }

    @Override
    public int hashCode() {
        int result = this.servicePoint.hashCode();
        // Folds the point's hash times 31 with 1 or 0 for the flag; e.g. point hash 2 gives 63
        // when the cart shows and 62 when not.
        return (this.isCartShowing ? 1 : 0) + (result * 31);
    }

    @Override
    public String toString() {
        return "ServiceInfoData(servicePoint=" + this.servicePoint + ", isCartShowing=" + this.isCartShowing + ")";
    }
}
