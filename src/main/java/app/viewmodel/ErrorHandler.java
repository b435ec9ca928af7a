/*
 * Coroutine exception handler placed in a StateViewModel's runtime context: an uncaught exception
 * is turned into display Text for the view model's onError callback, if one is set, and is then
 * logged at debug level inside a WrappedException.
 */
package app.viewmodel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.errors.ErrorTextKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.privovik.resources.Text;

public final class ErrorHandler<State, Msg, Deps> extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel<State, Msg, Deps> viewModel;

    public ErrorHandler(CoroutineExceptionHandler.Key key, StateViewModel<State, Msg, Deps> stateViewModel) {
        super(key);
        this.viewModel = stateViewModel;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        Function1<? super Text, Unit> function1 = this.viewModel.onError;
        // onError is null until a caller sets it and again after onCleared; the exception is then
        // only logged.
        if (function1 != null) {
            function1.invoke(ErrorTextKt.toText(exception));
        }
        timber.log.Timber.Forest.d(new WrappedException(exception));
    }
}
