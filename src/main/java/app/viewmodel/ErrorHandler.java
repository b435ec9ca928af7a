package app.viewmodel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.errors.ErrorTextKt;

import ky.x_2;

import vy.l_2;

import com.privovik.resources.Text;

public final class ErrorHandler<State, Msg, Deps> extends oy.a_2 implements CoroutineExceptionHandler {
    public final StateViewModel<State, Msg, Deps> viewModel;

    public ErrorHandler(CoroutineExceptionHandler.a_2 key, StateViewModel<State, Msg, Deps> stateViewModel) {
        super(key);
        this.viewModel = stateViewModel;
    }

    @Override
    public final void N(oy.f_2 context, Throwable exception) {
        l_2<? super Text, x_2> function1 = this.viewModel.onError;
        if (function1 != null) {
            function1.invoke(ErrorTextKt.toText(exception));
        }
        e70.a_2.a.d(new WrappedException(exception));
    }
}
