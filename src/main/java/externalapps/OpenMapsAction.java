/*
 * Asks the companion to build a query from the coordinates and address, then opens a geo URI with
 * that query in whatever maps app handles ACTION_VIEW. When the query is null, no activity starts.
 */
package externalapps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.privovik.common.external.MapsNavigator;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.shops.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a maps app on the shop: the address when there is one, else the coordinates. With neither,
 * nothing is opened.
 */
public final class OpenMapsAction extends Lambda<Unit> implements Function1<Activity, Unit> {
    public final MapsNavigator navigator;
    public final LatLon latLon;
    public final Address address;

    public OpenMapsAction(MapsNavigator navigator, LatLon latLon, Address address) {
        super(1);
        this.navigator = navigator;
        this.latLon = latLon;
        this.address = address;
    }

    @Override
    public Unit invoke(Activity activity) {
        // The query is null when neither value yields one.
        String query = MapsNavigator.Companion.buildLocationQuery(latLon, address);
        if (query != null) {
            // The 0,0 coordinates only fill the geo form. The q parameter is what the maps app
            // searches for.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + query)));
        }
        return Unit.INSTANCE;
    }
}
