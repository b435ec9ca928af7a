/*
 * Bindings applied through createDestroy, so they last from lifecycle create to destroy whether or
 * not a view exists. Feature news are mapped by AddNewCardNewsMapper into the interactor's output,
 * and input wishes reach the feature through NullEventHandler.
 */
package addnewcard;

import priralia.AddNewCardNewsMapper;
import priralia.NullEventHandler;

import com.badoo.binder.ConnectionKt;

import com.badoo.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateDestroyBindings extends Lambda implements Function1 {
    public final AddNewCardInteractor interactor;

    public CreateDestroyBindings(AddNewCardInteractor intr) {
        super(1);
        this.interactor = intr;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver is the Binder supplied by createDestroy; a null receiver throws before
        // anything is bound.
        Intrinsics.checkNotNullParameter(((Binder)receiver), "$this$createDestroy");
        AddNewCardInteractor newsInteractor = this.interactor;
        ((Binder)receiver).bind(ConnectionKt.using(new Pair(newsInteractor.feature.news, newsInteractor.output), AddNewCardNewsMapper.INSTANCE));
        AddNewCardInteractor inputInteractor = this.interactor;
        ((Binder)receiver).bind(ConnectionKt.using(new Pair(inputInteractor.input, inputInteractor.feature), NullEventHandler.INSTANCE));
        return Unit.INSTANCE;
    }
}
