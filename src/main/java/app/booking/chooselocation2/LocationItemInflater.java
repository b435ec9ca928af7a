/*
 * Supplies a LayoutInflater for a parent view group. It is taken from the parent's context, so
 * inflated rows use that context's theme and resources. A single shared INSTANCE serves every
 * parent.
 */
package app.booking.chooselocation2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationItemInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final LocationItemInflater INSTANCE = new LocationItemInflater();

    public LocationItemInflater() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        // A null parent is rejected here, before the context is read.
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(parent.context)");
        return layoutInflaterFrom;
    }
}
