package app.reschedule;

import androidx.lifecycle.e0_2;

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

import c10.c_2;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import ui.events.ViewEventSink;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Connects the reschedule feature with the flow's input and output, its child screens, and the
 * view.
 */
public final class RescheduleInteractor extends u9.d_2<RescheduleView> {
  public static final int DEFAULT_VALUE = 0;
  /**
   * Not set by the constructor. RescheduleFlowBuilder assigns it right after creation, so it is
   * null until then.
   */
  public RescheduleRouter router;
  public final io.reactivex.ObservableSource<RescheduleFlow.Command> input;
  public final Consumer<RescheduleFlow.Outcome> output;
  public final RescheduleFeature feature;
  public final com.jakewharton.rxrelay2.PublishRelay<ChooseTime.Input> changeRelay = com.jakewharton.rxrelay2.PublishRelay.create();
  public final com.jakewharton.rxrelay2.PublishRelay<DorteRaContract.Action> pickerRelay = com.jakewharton.rxrelay2.PublishRelay.create();
  public final ScreenEventConsumer stateStore = new ScreenEventConsumer(this, 1);
  public final FlowEventConsumer waitingListStore = new FlowEventConsumer(this, 2);
  /**
   * Kind 0 selects the reschedule branch of InteractorEventHandler, which turns ChooseTime events
   * into feature wishes or the flow outcome.
   */
  public final InteractorEventHandler eventHandler = new InteractorEventHandler(this, 0);
  public final ActionConsumer dialogHandler = new ActionConsumer(this, 2);
  public final EventConsumer loadingHandler = new EventConsumer(this, 1);

  public RescheduleInteractor(v9.b_2 buildParams, io.reactivex.ObservableSource<RescheduleFlow.Command> input, Consumer<RescheduleFlow.Outcome> output, RescheduleFeature feature) {
    // The feature goes to the superclass and is also kept here, where the bindings and event
    // handlers use it.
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
  public final void c(e0_2 owner) {
    // These bindings need no view: news to output, feature scope to stateStore, and input to both
    // feature and waitingListStore.
    androidx.activity.n_2.j(owner, new Function1<j9.d_2, Unit>() {
      @Override
      public final Unit invoke(j9.d_2 binder) {
        j9.d_2 createDestroy = binder;
        Intrinsics.checkNotNullParameter(createDestroy, "$this$createDestroy");
        createDestroy.a(c_2.E(new Pair(RescheduleInteractor.this.feature.scope, RescheduleInteractor.this.output), RescheduleNewsMapper.INSTANCE));
        createDestroy.b(new Pair(RescheduleInteractor.this.feature.scope, RescheduleInteractor.this.stateStore));
        createDestroy.a(c_2.E(new Pair(RescheduleInteractor.this.input, RescheduleInteractor.this.feature), RescheduleInputMapper.INSTANCE));
        createDestroy.b(new Pair(RescheduleInteractor.this.input, RescheduleInteractor.this.waitingListStore));
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public final void d(e0_2 owner, ha.a_2 view) {
    final RescheduleView rescheduleView = (RescheduleView) view;
    // View bindings: state to the view, view events to the feature and to ViewEventSink, and view
    // events to loadingHandler.
    androidx.activity.n_2.V(owner, new Function1<j9.d_2, Unit>() {
      @Override
      public final Unit invoke(j9.d_2 binder) {
        j9.d_2 startStop = binder;
        Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
        startStop.a(c_2.E(new Pair(RescheduleInteractor.this.feature, rescheduleView), RescheduleStateMapper.INSTANCE));
        startStop.a(c_2.E(new Pair(rescheduleView, RescheduleInteractor.this.feature), RescheduleEventToActionMapper.INSTANCE));
        startStop.a(c_2.E(new Pair(rescheduleView, ViewEventSink.INSTANCE), RescheduleEventToDetailsMapper.INSTANCE));
        startStop.b(new Pair(rescheduleView, RescheduleInteractor.this.loadingHandler));
        return Unit.INSTANCE;
      }
    });
  }
}
