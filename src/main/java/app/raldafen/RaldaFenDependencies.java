package app.raldafen;

import app.customer2.ScreenEventConsumer;
import app.di.ScopeProvider;

import io.reactivex.internal.operators.observable.ObservableEmpty;

public interface RaldaFenDependencies extends ScopeProvider{
   ScreenEventConsumer getOutput();

   /**
    * Must also be an ObservableSource, because the builder casts it to one.
    */
   ObservableEmpty getInput();
}
