package app.booking.chooselocation2;

import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Deps;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

/**
 * Effect that saves a location filter through the shops repository. Equality and hash depend only
 * on the filter, so two effects for equal filters are interchangeable.
 */
public final class UpdateCachedLocationFilterEffect implements EffectSource<BookingChooseLocation$Deps, ChooseLocationMessage> {
  public final LocationFilter locationFilter;
  public final EffectHolder holder;

  public UpdateCachedLocationFilterEffect(LocationFilter locationFilter) {
    wy.j_2.f(locationFilter, "locationFilter");
    this.locationFilter = locationFilter;
    // The block built here serves as a template. Each run goes through its invoke, which makes a
    // fresh block holding that run's deps.
    this.holder = new EffektBuilder(null, 1, null).idle(new UpdateCachedLocationFilterEffectBlock(locationFilter, null));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return (obj instanceof UpdateCachedLocationFilterEffect) && wy.j_2.a(this.locationFilter, ((UpdateCachedLocationFilterEffect) obj).locationFilter);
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
  public final vy.q<p10.g0_2, BookingChooseLocation$Deps, oy.d_2<? super s10.f_2<? extends ChooseLocationMessage>>, Object> getEffect() {
    return (vy.q<p10.g0_2, BookingChooseLocation$Deps, oy.d_2<? super s10.f_2<? extends ChooseLocationMessage>>, Object>) (vy.q) this.holder.effect;
  }
}
