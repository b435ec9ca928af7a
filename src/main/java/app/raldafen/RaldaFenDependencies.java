package app.raldafen;

import app.customer2.ScreenEventConsumer;
import app.di.ScopeProvider;

import qx.EmptyFlow;

public interface RaldaFenDependencies extends ScopeProvider{
   ScreenEventConsumer getOutput();

   /**
    * Must also be an ObservableSource, because the builder casts it to one.
    */
   EmptyFlow getInput();
}
