/*
 * Stateless singleton factory that creates a new LocationsView2 for a given parent ViewGroup,
 * using the parent's context for inflation and widgets. A null parent throws from the parameter
 * check before any view is made.
 */
package locations;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationsViewBuilder extends Lambda implements Function1 {

    public static final LocationsViewBuilder INSTANCE = new LocationsViewBuilder();

    public LocationsViewBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup ribParent = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(ribParent, "ribParent");
        Context context = ribParent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "ribParent.context");

        return new LocationsView2(ribParent, context);
    }

}
