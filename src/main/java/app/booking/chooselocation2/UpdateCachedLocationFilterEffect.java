/*
 * Effect source that saves a location filter through the shops repository, emitted by
 * applyLocationFilter beside the shop load. The suspending block is built once in the constructor
 * and returned by getEffect. Value equality on the filter makes two instances for equal filters
 * count as one in an effect set.
 */
package app.booking.chooselocation2;

import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

public final class UpdateCachedLocationFilterEffect implements EffectSource<BookingChooseLocation.Deps, LocationSearchEvent> {
  public final LocationFilter locationFilter;
  public final EffectHolder holder;

  public UpdateCachedLocationFilterEffect(LocationFilter locationFilter) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationFilter, "locationFilter");
    this.locationFilter = locationFilter;
    // The block starts with a null continuation; each invocation makes a fresh copy that receives
    // the caller's continuation.
    this.holder = new EffektBuilder(null).idle(new UpdateCachedLocationFilterEffectBlock(locationFilter, null));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Only locationFilter is compared; holder is derived from it, so equals stays consistent with
    // hashCode.
    return (obj instanceof UpdateCachedLocationFilterEffect) && kotlin.jvm.internal.Intrinsics.areEqual(this.locationFilter, ((UpdateCachedLocationFilterEffect) obj).locationFilter);
  }

  @Override
  public final int hashCode() {
    return this.locationFilter.hashCode();
  }

  @Override
  public final String toString() {
    return "UpdateCachedLocationFilter(locationFilter=" + this.locationFilter + ")";
  }

  @Override
  public final kotlin.jvm.functions.Function3<kotlinx.coroutines.CoroutineScope, BookingChooseLocation.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends LocationSearchEvent>>, Object> getEffect() {
    // Unchecked cast of the stored effect to the declared three-argument form.
    return (kotlin.jvm.functions.Function3<kotlinx.coroutines.CoroutineScope, BookingChooseLocation.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends LocationSearchEvent>>, Object>) (kotlin.jvm.functions.Function3) this.holder.effect;
  }
}
