/*
 * Runs as the body of the start-stop binding set up in AddTipInteractor.onViewCreated. It connects
 * the feature and the view in both directions, sends view events to a no-op sink, and feeds the
 * interactor's input into its back dispatcher.
 */
package app.addtip;

import com.badoo.binder.Binder;
import app.events.NoOpViewEventSink;
import app.tip.EventMapper;
import app.tip.EventToActionMapper;
import app.tip.StateMapper;

import com.badoo.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTipStartStopLambda extends Lambda implements Function1 {
  public final AddTipInteractor interactor;

  public final AddTipContract view;

  public AddTipStartStopLambda(AddTipInteractor interactor, AddTipContract view) {
    super(1);
    this.interactor = interactor;
    this.view = view;
  }

  @Override
  public final Object invoke(Object obj) {
    Binder receiver = (Binder) obj;
    // A null binder throws NullPointerException before anything is bound.
    Intrinsics.checkNotNullParameter(receiver, "$this$startStop");
    receiver.bind(ConnectionKt.using(new Pair(this.interactor.feature, this.view), StateMapper.INSTANCE));
    receiver.bind(ConnectionKt.using(new Pair(this.view, this.interactor.feature), EventToActionMapper.INSTANCE));
    receiver.bind(
        ConnectionKt.using(new Pair(this.view, NoOpViewEventSink.INSTANCE), EventMapper.INSTANCE));
    AddTipInteractor addTipInteractor = this.interactor;
    // Unlike the three connections above, this one has no mapper, so input items reach the
    // dispatcher unchanged.
    receiver.bind(
        new Pair(addTipInteractor.input, addTipInteractor.backHandler));
    return Unit.INSTANCE;
  }
}
