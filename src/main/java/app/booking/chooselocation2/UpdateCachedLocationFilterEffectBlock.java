/*
 * Suspending body of UpdateCachedLocationFilterEffect. Each invocation builds a fresh copy bound
 * to the caller's continuation and dependencies, then saves the filter through the dependencies'
 * shops repository and finishes with Unit, with no suspension point in between.
 */
package app.booking.chooselocation2;

import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Effects$UpdateCachedLocationFilter$1", f = "BookingChooseLocation.kt", l = {}, m = "invokeSuspend")
public final class UpdateCachedLocationFilterEffectBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
  public final LocationFilter locationFilter;
  // Set by invoke on the fresh copy before invokeSuspend reads it; the instance built in the
  // effect's constructor keeps it null.
  public BookingChooseLocation.Deps deps;

  public UpdateCachedLocationFilterEffectBlock(LocationFilter locationFilter, kotlin.coroutines.Continuation<? super UpdateCachedLocationFilterEffectBlock> continuation) {
    super(3, (kotlin.coroutines.Continuation) continuation);
    this.locationFilter = locationFilter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed resume result is rethrown before the save is attempted.
    kotlin.ResultKt.throwOnFailure(obj);
    this.deps.getShopsRepository().saveLocationFilter(this.locationFilter);
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // The scope argument is ignored, and a new instance per call keeps deps separate between
    // concurrent runs.
    UpdateCachedLocationFilterEffectBlock updateCachedLocationFilterEffectBlock = new UpdateCachedLocationFilterEffectBlock(this.locationFilter, (kotlin.coroutines.Continuation) obj3);
    updateCachedLocationFilterEffectBlock.deps = (BookingChooseLocation.Deps) obj2;
    return updateCachedLocationFilterEffectBlock.invokeSuspend(kotlin.Unit.INSTANCE);
  }
}
