/*
 * An Rx function that turns a failure while loading locations into follow-up effects. An HTTP 401
 * carried by a RetrofitException yields an empty stream. Any other error leads to one of two
 * outcomes. If the filter has a latitude, the wish handler updates the location filter with an
 * adjusted copy. If it has none, a LoadFailed effect carrying the error is emitted.
 */
package app.locations.filter;

import com.privovik.squire.data.network.error.RetrofitException;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;

import dx.EffectUtils;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class LocationsErrorHandler implements Function {
    public final LocationFilter filter;
    public final LocationsFeature.WishHandler feature;
    /**
     * Stored as given and passed inverted to updateLocationFilter.
     */
    public final boolean reloadOnSuccess;


    public LocationsErrorHandler(LocationFilter locationFilter, LocationsFeature.WishHandler wishHandler, boolean reloadOnSuccess) {
        this.filter = locationFilter;
        this.feature = wishHandler;
        this.reloadOnSuccess = reloadOnSuccess;
    }

    @Override
    public final Object apply(Object obj) {
        LocationFilter locationFilter = this.filter;
        LocationsFeature.WishHandler wishHandler = this.feature;
        boolean reloadOnSuccess = this.reloadOnSuccess;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(locationFilter, "$locationFilter");
        Intrinsics.checkNotNullParameter(wishHandler, "this$0");
        Intrinsics.checkNotNullParameter(error, "error");
        // Errors other than RetrofitException carry no HTTP response here, so they go straight to
        // the update-or-fail choice.
        if (!(error instanceof RetrofitException)) {
            return locationFilter.latitude != null ? wishHandler.updateLocationFilter(LocationFilter.copyWithDefaults(locationFilter, null, null, null, 6), !reloadOnSuccess) : EffectUtils.just(new LocationsFeature.Effect.LoadFailed(error));
        }
        Response response = ((RetrofitException) error).response;
        // A missing response is treated like any code other than 401. For example, a 500 with a
        // latitude set updates the filter, and a 500 with a null latitude emits LoadFailed.
        if (!(response != null && response.code() == 401)) {
            return locationFilter.latitude != null ? wishHandler.updateLocationFilter(LocationFilter.copyWithDefaults(locationFilter, null, null, null, 6), !reloadOnSuccess) : EffectUtils.just(new LocationsFeature.Effect.LoadFailed(error));
        }
        // An unauthorized response produces no effect.
        return io.reactivex.Observable.empty();
    }
}
