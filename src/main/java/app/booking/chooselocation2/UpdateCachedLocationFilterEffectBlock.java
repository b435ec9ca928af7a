package app.booking.chooselocation2;

import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Deps;

@qy.e(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Effects$UpdateCachedLocationFilter$1", f = "BookingChooseLocation.kt", l = {}, m = "invokeSuspend")
public final class UpdateCachedLocationFilterEffectBlock extends qy.i_2 implements vy.q {
  public final LocationFilter locationFilter;
  public BookingChooseLocation$Deps deps;

  public UpdateCachedLocationFilterEffectBlock(LocationFilter locationFilter, oy.d_2<? super UpdateCachedLocationFilterEffectBlock> continuation) {
    super(3, (oy.d_2) continuation);
    this.locationFilter = locationFilter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    b10.d_2.m1(obj);
    // deps is set only in invoke on a new instance, so calling invokeSuspend directly on the
    // template instance would find deps null.
    this.deps.shopsRepository.saveLocationFilter(this.locationFilter);
    return ky.x_2.a;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // Each call gets its own block, so concurrent runs never share deps.
    UpdateCachedLocationFilterEffectBlock updateCachedLocationFilterEffectBlock = new UpdateCachedLocationFilterEffectBlock(this.locationFilter, (oy.d_2) obj3);
    updateCachedLocationFilterEffectBlock.deps = (BookingChooseLocation$Deps) obj2;
    return updateCachedLocationFilterEffectBlock.invokeSuspend(ky.x_2.a);
  }
}
