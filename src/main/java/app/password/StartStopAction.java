/*
 * Binder setup for the start-to-stop span: store state goes to the view after StateToEventMapper,
 * and the view's wishes go to the store unmapped.
 */
package app.password;

import app.news.mapping.StateToEventMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopAction extends Lambda implements Function1 {
    public final EditPasswordInteractor interactor;
    public final EditPasswordViewModel viewModel;

    public StartStopAction(EditPasswordInteractor editPasswordInteractor, EditPasswordViewModel editPasswordViewModel) {
        super(1);
        this.interactor = editPasswordInteractor;
        this.viewModel = editPasswordViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder binder = (com.badoo.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(binder, "$this$startStop");
        // State to view passes through the mapper, which yields the values the view consumes.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.feature, this.viewModel), StateToEventMapper.INSTANCE));
        // Wishes need no mapping because the view emits PasswordStore.Wish and the store takes
        // them directly.
        binder.bind(new Pair<>(this.viewModel, this.interactor.feature));
        return Unit.INSTANCE;
    }
}
