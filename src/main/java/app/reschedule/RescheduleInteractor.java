/*
 * Interactor of the reschedule flow: it joins the feature, the flow's input and output, the view
 * and two child screens. The builder must set router after construction. The relays and consumers
 * are created per instance and handed to the child screens through the scoped component classes.
 * Bindings made in onAttach follow the create–destroy lifecycle of the owner. Bindings made in
 * onViewCreated follow the view owner's start–stop lifecycle, so view traffic pauses while the
 * screen is stopped.
 */
package app.reschedule;

import androidx.lifecycle.Lifecycle;

import app.dortera.rib.DorteRaContract;
import app.appointment.details.EventConsumer;
import app.booking.calendar.ChooseTime;
import app.customer2.ActionConsumer;
import app.customer2.FlowEventConsumer;
import app.customer2.ScreenEventConsumer;
import app.reschedule.mappers.RescheduleEventToActionMapper;
import app.reschedule.mappers.RescheduleEventToDetailsMapper;
import app.reschedule.mappers.RescheduleInputMapper;
import app.reschedule.mappers.RescheduleNewsMapper;
import app.reschedule.mappers.RescheduleStateMapper;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.RescheduleRouter;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import com.badoo.binder.ConnectionKt;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import ui.events.ViewEventSink;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RescheduleInteractor extends com.badoo.ribs.core.Interactor<RescheduleView> {
  public static final int DEFAULT_VALUE = 0;
  /**
   * Not final and not set in the constructor; it stays null until the builder assigns the router
   * it builds with this interactor.
   */
  public RescheduleRouter router;
  public final io.reactivex.ObservableSource<RescheduleFlow.Command> input;
  public final Consumer<RescheduleFlow.Outcome> output;
  public final RescheduleFeature feature;
  /**
   * Handed to the time chooser as its getAnalytics relay.
   */
  public final com.jakewharton.rxrelay2.PublishRelay<ChooseTime.Input> changeRelay = com.jakewharton.rxrelay2.PublishRelay.create();
  /**
   * Handed to the agreement prompts child as its events relay.
   */
  public final com.jakewharton.rxrelay2.PublishRelay<DorteRaContract.Action> pickerRelay = com.jakewharton.rxrelay2.PublishRelay.create();
  public final ScreenEventConsumer stateStore = new ScreenEventConsumer(this, 1);
  public final FlowEventConsumer waitingListStore = new FlowEventConsumer(this, 2);
  /**
   * Kind 0 selects the ChooseTime event branch, which feeds the feature and the output of this
   * interactor.
   */
  public final InteractorEventHandler eventHandler = new InteractorEventHandler(this, 0);
  public final ActionConsumer dialogHandler = new ActionConsumer(this, 2);
  public final EventConsumer loadingHandler = new EventConsumer(this, 1);

  public RescheduleInteractor(com.badoo.ribs.core.modality.BuildParams buildParams, io.reactivex.ObservableSource<RescheduleFlow.Command> input, Consumer<RescheduleFlow.Outcome> output, RescheduleFeature feature) {
    super(buildParams, feature);
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(feature, "feature");
    this.input = input;
    this.output = output;
    this.feature = feature;
  }

  @Override
  public final void onAttach(Lifecycle owner) {
    com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(owner, new Function1<com.badoo.binder.Binder, Unit>() {
      @Override
      public final Unit invoke(com.badoo.binder.Binder binder) {
        com.badoo.binder.Binder createDestroy = binder;
        Intrinsics.checkNotNullParameter(createDestroy, "$this$createDestroy");
        // Feature news goes both to the flow's output, mapped to outcomes, and unmapped to
        // stateStore. So one news item can reach two consumers.
        createDestroy.bind(ConnectionKt.using(new Pair(RescheduleInteractor.this.feature.news, RescheduleInteractor.this.output), RescheduleNewsMapper.INSTANCE));
        createDestroy.bind(new Pair(RescheduleInteractor.this.feature.news, RescheduleInteractor.this.stateStore));
        // Incoming commands are mapped to feature wishes and are also passed raw to
        // waitingListStore.
        createDestroy.bind(ConnectionKt.using(new Pair(RescheduleInteractor.this.input, RescheduleInteractor.this.feature), RescheduleInputMapper.INSTANCE));
        createDestroy.bind(new Pair(RescheduleInteractor.this.input, RescheduleInteractor.this.waitingListStore));
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public final void onViewCreated(Lifecycle owner, RescheduleView view) {
    final RescheduleView rescheduleView = (RescheduleView) view;
    com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(owner, new Function1<com.badoo.binder.Binder, Unit>() {
      @Override
      public final Unit invoke(com.badoo.binder.Binder binder) {
        com.badoo.binder.Binder startStop = binder;
        Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
        // State renders into the view and view events return as feature actions. The same view
        // events also go, mapped, to the global ViewEventSink and, unmapped, to loadingHandler.
        startStop.bind(ConnectionKt.using(new Pair(RescheduleInteractor.this.feature, rescheduleView), RescheduleStateMapper.INSTANCE));
        startStop.bind(ConnectionKt.using(new Pair(rescheduleView, RescheduleInteractor.this.feature), RescheduleEventToActionMapper.INSTANCE));
        startStop.bind(ConnectionKt.using(new Pair(rescheduleView, ViewEventSink.INSTANCE), RescheduleEventToDetailsMapper.INSTANCE));
        startStop.bind(new Pair(rescheduleView, RescheduleInteractor.this.loadingHandler));
        return Unit.INSTANCE;
      }
    });
  }
}
