/*
 * Builds BookingChooseTimeSelection.Deps for the Toothpick dependency injector by pulling each
 * constructor argument from the given scope. No instance is cached here, and all five annotation
 * checks answer false, so Toothpick treats Deps as unscoped and builds a new one on each request.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

public class `BookingChooseTimeSelection$Deps__Factory` : toothpick.Factory<com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps> {


  public constructor() {
  }

  /**
   * Reads eleven bindings and passes them positionally, so their order must match the Deps
   * constructor. AppRouter is requested twice: first without a name, then under the BookingOverlay
   * name. These are separate bindings that may resolve to different routers.
   */
  public override fun createInstance(scope: toothpick.Scope): com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps {
    val targetScope = getTargetScope(scope);
    return com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps(
      targetScope.getInstance(com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs::class.java),
      targetScope.getInstance(app.navigation2.AppRouter::class.java),
      targetScope.getInstance(app.navigation2.AppRouter::class.java, "com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay"),
      targetScope.getInstance(com.privovik.squire.data.network.error.ErrorDelegate::class.java),
      targetScope.getInstance(com.privovik.alerts.AlertShower.EventStream::class.java),
      targetScope.getInstance(com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Listener::class.java),
      targetScope.getInstance(com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.ActionFlow::class.java),
      targetScope.getInstance(com.privovik.squire.data.features.times.AvailabilityTimesRepository::class.java),
      targetScope.getInstance(bookingstate.ScreenStateFlow::class.java),
      targetScope.getInstance(com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.ChooseTimeEvents::class.java),
      targetScope.getInstance(remoteconfig.ConfigProvider::class.java)
    );
  }

  /**
   * Resolves every dependency from the caller's own scope rather than looking for an annotated
   * parent scope.
   */
  public override fun getTargetScope(scope: toothpick.Scope): toothpick.Scope {
    return scope;
  }

  /**
   * A false result here and in the four checks below means Toothpick neither keeps nor releases an
   * instance of Deps.
   */
  public override fun hasReleasableAnnotation(): kotlin.Boolean {
    return false;
  }

  public override fun hasScopeAnnotation(): kotlin.Boolean {
    return false;
  }

  public override fun hasSingletonAnnotation(): kotlin.Boolean {
    return false;
  }

  public override fun hasProvidesSingletonAnnotation(): kotlin.Boolean {
    return false;
  }

  public override fun hasProvidesReleasableAnnotation(): kotlin.Boolean {
    return false;
  }
}
