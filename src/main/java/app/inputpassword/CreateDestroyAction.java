/*
 * Binder setup for the password input interactor that links the feature to the parent flow. The
 * feature's news go through PasswordNewsMapper into the interactor's output consumer. Actions from
 * the interactor's input source go through PasswordInputMapper into the feature.
 * InputPasswordInteractor registers it with createDestroy when the node attaches.
 */
package app.inputpassword;

import com.badoo.binder.Binder;
import com.badoo.binder.ConnectionKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.inputpassword.mappers.PasswordInputMapper;
import app.inputpassword.mappers.PasswordNewsMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ConnectionKt that live from create to destroy, so they keep running while the view is stopped.
 */
public final class CreateDestroyAction extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final InputPasswordInteractor interactor;

    public CreateDestroyAction(InputPasswordInteractor inputPasswordInteractor) {
        super(1);
        this.interactor = inputPasswordInteractor;
    }

    public final void configure(Binder binder) {
        // Throws with this label if the binder is null, before anything is bound.
        Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
        InputPasswordInteractor inputPasswordInteractor = this.interactor;
        // Outgoing direction: feature news become events for the parent's consumer.
        binder.bind(ConnectionKt.using(new Pair<>(inputPasswordInteractor.feature.news, inputPasswordInteractor.output), PasswordNewsMapper.INSTANCE));
        InputPasswordInteractor inputPasswordInteractor2 = this.interactor;
        // Incoming direction: parent actions become wishes for the feature.
        binder.bind(ConnectionKt.using(new Pair<>(inputPasswordInteractor2.input, inputPasswordInteractor2.feature), PasswordInputMapper.INSTANCE));
    }

    @Override // functions.Function1
    public final Unit invoke(Binder binder) {
        configure(binder);
        return Unit.INSTANCE;
    }
}
