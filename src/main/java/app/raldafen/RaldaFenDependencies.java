/*
 * Supplies the screen event consumer and input observable that RaldaFenBuilder2 casts and hands to
 * the interactor.
 */
package app.raldafen;

import app.customer2.ScreenEventConsumer;
import app.di.ScopeProvider;

import io.reactivex.Observable;

public interface RaldaFenDependencies extends ScopeProvider{
   ScreenEventConsumer getOutput();

   Observable getInput();
}
