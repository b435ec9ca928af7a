package app.viewmodel;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.privovik.resources.Text;

import app.mvu.DispatchContinuation;
import app.mvu.EffektRuntime;
import app.mvu.Update;

import cs.a_2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ky.n_2;
import ky.x_2;

import p10.h_2;

import vy.l_2;
import vy.p_2;

import wy.j_2;

/**
 * Holds the runtime behind this.state and mirrors every state into LiveData, which is backed by
 * SavedStateHandle only when a real handle and a Parcelable state are given.
 */
public class StateViewModel<State, Msg, Deps> extends ViewModel {
    public final String tag;
    public l_2<? super Text, x_2> onError;
    public final OversizedStateGuard<State, Msg, Deps> observer;
    public final MutableLiveData<State> liveData;
    public final MutableLiveData<State> liveState;
    public final n_2<EffektRuntime<State, Msg, Deps>> state;

    public StateViewModel(Update<State, Msg, Deps> init, l_2<? super State, Update<State, Msg, Deps>> restore, p_2<? super Msg, ? super State, Update<State, Msg, Deps>> update, Deps dependencies, SavedStateHandle savedStateHandle) {
        j_2.f(init, "init");
        j_2.f(restore, "restore");
        j_2.f(update, "update");
        j_2.f(dependencies, "dependencies");
        j_2.f(savedStateHandle, "savedStateHandle");
        // The supplier reads liveData through StateResolver, and liveData is assigned further
        // down, so it must not run before the constructor finishes.
        this.state = ky.j_2.b(() -> {
            StateViewModel<State, Msg, Deps> stateViewModel = this;
            StateResolver<State, Msg, Deps> stateResolver = new StateResolver<>(stateViewModel, init, restore);
            CoroutineExceptionHandler.a_2 key = CoroutineExceptionHandler.a_2.c;
            ErrorHandler<State, Msg, Deps> errorHandler = new ErrorHandler<>(key, stateViewModel);
            EffektRuntime<State, Msg, Deps> effektRuntime = new EffektRuntime<>(stateResolver, update, dependencies, null, null, null, errorHandler, 56, null);
            StateObserver<State, Msg, Deps> stateObserver = new StateObserver<>(this);
            EffektRuntime<State, Msg, Deps> effektRuntime2 = effektRuntime;
            // Subscribes first, then pushes the current state once, so liveState holds the initial
            // state before any message is dispatched.
            effektRuntime2.subscribers.add(stateObserver);
            stateObserver.invoke(effektRuntime2.state);
            return effektRuntime;
        });
        this.tag = getClass().getName();
        OversizedStateGuard<State, Msg, Deps> oversizedStateGuard = new OversizedStateGuard<>(savedStateHandle, this);
        this.observer = oversizedStateGuard;
        MutableLiveData<State> liveState;
        // Reference check against the shared placeholder: without a real handle, state lives only
        // in memory and is lost with the process.
        if (savedStateHandle == SavedStateHolder.handle) {
            e70.a_2.b_2 logger = e70.a_2.a;
            logger.s(this.tag);
            logger.m("savedStateHandle was not provided for " + this.tag);
            liveState = new MutableLiveData<>();
        } else if (!(init.state instanceof Parcelable)) {
            e70.a_2.b_2 telemetryHolder = e70.a_2.a;
            telemetryHolder.s(this.tag);
            telemetryHolder.c(init.state.getClass() + " does NOT extend Parcelable!");
            liveState = new MutableLiveData<>();
        } else {
            // Keyed by class name, so two view models of one class sharing a handle would share
            // this entry.
            liveState = savedStateHandle.getLiveData(this.tag);
        }
        this.liveState = liveState;
        this.liveData = this.liveState;
        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        this.liveData.observeForever(oversizedStateGuard);
    }

    public final void dispatch(Msg msg) {
        j_2.f(msg, "msg");
        EffektRuntime<State, Msg, Deps> value = this.state.getValue();
        value.getClass();
        // When this check fails, the message is dropped without any error.
        if (a_2.g1(value)) {
            h_2.b(value, value.runtimeContext, 0, new DispatchContinuation(value, msg, null), 2);
        }
    }

    public void cancelPending() {
        a3.b_2.x(this.state.getValue().scopeContext);
    }

    @Override
    public void onCleared() {
        // Cleared before the runtime is shut down, so late failures are reported but shown to no
        // screen.
        this.onError = null;
        a_2.A0(this.state.getValue());
        this.liveData.removeObserver(this.observer);
        super.onCleared();
    }

    /**
     * Uses no saved state; restore ignores its argument and always returns init.
     */
    public StateViewModel(final Update<State, Msg, Deps> init, p_2<? super Msg, ? super State, Update<State, Msg, Deps>> update, Deps dependencies) {
        this(init, it -> {
            j_2.f(it, "it");
            return init;
        }, update, dependencies, SavedStateHolder.handle);
    }
}
