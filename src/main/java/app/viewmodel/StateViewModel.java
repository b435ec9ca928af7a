/*
 * A ViewModel that runs a message-update loop in an EffektRuntime and mirrors its current state in
 * LiveData. The runtime is built lazily on first use; its starting state comes from StateResolver,
 * its uncaught errors go to ErrorHandler, and each new state reaches liveState through
 * StateObserver. When a real SavedStateHandle is given and the initial state is Parcelable,
 * liveState is backed by that handle under the class name, so the state can be restored later.
 */
package app.viewmodel;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.privovik.resources.Text;

import app.mvu.DispatchContinuation;
import app.mvu.EffektRuntime;
import app.mvu.Update;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public class StateViewModel<State, Msg, Deps> extends ViewModel {
    public final String tag;
    /**
     * Callback for errors shown to the user; the owner sets it and onCleared clears it.
     */
    public Function1<? super Text, Unit> onError;
    public final OversizedStateGuard<State, Msg, Deps> observer;
    public final MutableLiveData<State> liveData;
    public final MutableLiveData<State> liveState;
    /**
     * Lazy so the runtime, its coroutine scope and its subscription exist only once dispatch,
     * cancelPending or onCleared first asks for them.
     */
    public final Lazy<EffektRuntime<State, Msg, Deps>> state;

    public StateViewModel(Update<State, Msg, Deps> init, Function1<? super State, Update<State, Msg, Deps>> restore, Function2<? super Msg, ? super State, Update<State, Msg, Deps>> update, Deps dependencies, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(init, "init");
        Intrinsics.checkNotNullParameter(restore, "restore");
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // The StateObserver is called once by hand right after subscribing, so liveState holds the
        // runtime's starting state before any message is dispatched.
        this.state = kotlin.LazyKt.lazy(() -> {
            StateViewModel<State, Msg, Deps> stateViewModel = this;
            StateResolver<State, Msg, Deps> stateResolver = new StateResolver<>(stateViewModel, init, restore);
            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
            ErrorHandler<State, Msg, Deps> errorHandler = new ErrorHandler<>(key, stateViewModel);
            EffektRuntime<State, Msg, Deps> effektRuntime = new EffektRuntime<>(stateResolver, update, dependencies, Dispatchers.getMain().getImmediate(), Dispatchers.getMain(), Dispatchers.getIO(), errorHandler);
            StateObserver<State, Msg, Deps> stateObserver = new StateObserver<>(this);
            EffektRuntime<State, Msg, Deps> effektRuntime2 = effektRuntime;
            effektRuntime2.subscribers.add(stateObserver);
            stateObserver.invoke(effektRuntime2.state);
            return effektRuntime;
        });
        this.tag = getClass().getName();
        OversizedStateGuard<State, Msg, Deps> oversizedStateGuard = new OversizedStateGuard<>(savedStateHandle, this);
        this.observer = oversizedStateGuard;
        MutableLiveData<State> liveState;
        // Identity check against the shared placeholder; the three-argument constructor always
        // lands here, giving plain LiveData that is not saved.
        if (savedStateHandle == SavedStateHolder.handle) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag(this.tag);
            logger.w("savedStateHandle was not provided for " + this.tag);
            liveState = new MutableLiveData<>();
        } else if (!(init.state instanceof Parcelable)) {
            timber.log.Timber.Forest telemetryHolder = timber.log.Timber.Forest;
            telemetryHolder.tag(this.tag);
            telemetryHolder.e(init.state.getClass() + " does NOT extend Parcelable!");
            liveState = new MutableLiveData<>();
        } else {
            // The key is the concrete class name, so state saved under one class name is not found
            // after the class is renamed.
            liveState = savedStateHandle.getLiveData(this.tag);
        }
        this.liveState = liveState;
        // Both fields point to the same LiveData: StateResolver reads it as liveData and
        // StateObserver writes it as liveState.
        this.liveData = this.liveState;
        // observeForever must be called on the main thread and keeps the guard registered until
        // onCleared removes it.
        this.liveData.observeForever(oversizedStateGuard);
    }

    /**
     * Builds the runtime on first call; when its scope is no longer active, as after onCleared,
     * the message is dropped without an error.
     */
    public final void dispatch(Msg msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        EffektRuntime<State, Msg, Deps> value = this.state.getValue();
        value.getClass();
        if (CoroutineScopeKt.isActive(value)) {
            BuildersKt.launch(value, value.runtimeContext, CoroutineStart.DEFAULT, new DispatchContinuation((EffektRuntime) value, msg, null));
        }
    }

    /**
     * Throws CancellationException when the runtime scope's job is no longer active; otherwise it
     * returns with no effect.
     */
    public void cancelPending() {
        JobKt.ensureActive(this.state.getValue().scopeContext);
    }

    /**
     * onError is cleared before cancelling, so errors raised during cancellation are only logged;
     * if nothing was dispatched, getValue here builds the runtime just to cancel it.
     */
    @Override
    public void onCleared() {
        this.onError = null;
        CoroutineScopeKt.cancel(this.state.getValue(), null);
        this.liveData.removeObserver(this.observer);
        super.onCleared();
    }

    /**
     * restore ignores any saved state and returns init, and the placeholder handle means no state
     * is persisted.
     */
    public StateViewModel(final Update<State, Msg, Deps> init, Function2<? super Msg, ? super State, Update<State, Msg, Deps>> update, Deps dependencies) {
        this(init, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return init;
        }, update, dependencies, SavedStateHolder.handle);
    }
}
