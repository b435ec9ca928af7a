/*
 * Connections that hold only between lifecycle start and stop, each tying the feature or the input
 * stream to the captured view. Feature state is mapped into the view, while view output is mapped
 * into feature wishes and, separately, into ViewEventConsumer. The input stream feeds the
 * interactor's stateListener without any mapper.
 */
package addnewcard;

import priralia.AddNewCardActionMapper;
import priralia.AddNewCardEventMapper;
import priralia.AddNewCardStateMapper;

import com.badoo.binder.ConnectionKt;

import com.badoo.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.events2.ViewEventConsumer;

public final class StartStopBindings extends Lambda implements Function1 {
    public final AddNewCardInteractor interactor;
    /**
     * The view captured in onViewCreated; all three view connections use it.
     */
    public final AddCardView rib;

    public StartStopBindings(AddNewCardInteractor intr, AddCardView rb) {
        super(1);
        this.interactor = intr;
        this.rib = rb;
    }

    @Override
    public Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter(((Binder)receiver), "$this$startStop");
        Binder binder = (Binder)receiver;
        AddNewCardInteractor addNewCardInteractor = this.interactor;
        binder.bind(ConnectionKt.using(new Pair(addNewCardInteractor.feature, this.rib), AddNewCardStateMapper.INSTANCE));
        ((Binder)receiver).bind(ConnectionKt.using(new Pair(this.rib, addNewCardInteractor.feature), AddNewCardActionMapper.INSTANCE));
        ((Binder)receiver).bind(ConnectionKt.using(new Pair(this.rib, ViewEventConsumer.INSTANCE), AddNewCardEventMapper.INSTANCE));
        // No mapper is used, so the listener receives input items unchanged. Unlike the
        // input-to-feature link made at create, this link exists only between start and stop.
        binder.bind(new Pair(this.interactor.input, this.interactor.stateListener));
        return Unit.INSTANCE;
    }
}
