/*
 * Binder setup that the password interactor runs under the view's start-stop lifecycle. Feature
 * state goes through PasswordStateMapper to the view. View events go both to the feature and to
 * the interactor's passwordListener.
 */
package app.inputpassword;

import com.badoo.binder.Binder;
import com.badoo.binder.ConnectionKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.inputpassword.mappers.PasswordStateMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopAction extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final InputPasswordInteractor interactor;
    public final InputPasswordView view;

    public StartStopAction(InputPasswordInteractor inputPasswordInteractor, InputPasswordView inputPasswordView) {
        super(1);
        this.interactor = inputPasswordInteractor;
        this.view = inputPasswordView;
    }

    public final void configure(Binder binder) {
        Intrinsics.checkNotNullParameter(binder, "$this$startStop");
        // The view renders mapped feature state, and only while started.
        binder.bind(ConnectionKt.using(new Pair<>(this.interactor.feature, this.view), PasswordStateMapper.INSTANCE));
        // Unmapped, so the view must emit values the feature accepts directly.
        binder.bind(new Pair<>(this.view, this.interactor.feature));
        // The same view events also reach passwordListener; each event goes to both bindings.
        binder.bind(new Pair<>(this.view, this.interactor.passwordListener));
    }

    @Override // functions.Function1
    public final Unit invoke(Binder binder) {
        // The Function1 entry point; it runs configure and returns Unit.
        configure(binder);
        return Unit.INSTANCE;
    }
}
